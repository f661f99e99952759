/*
 * Serves year pages and takes reports over HTTP on the loopback address. The constructor reads
 * tab-separated rows from messages.tsv, skipping lines that start with "#" or have fewer than five
 * fields, and turns each years-ago count into an absolute year. Then handle answers GET year
 * pages, POST /report/ form bodies, and 404 for anything else. A report is recorded only when its
 * ln and no match a loaded row; otherwise the reply is 400.
 */
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Year;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the messages site, which cannot be had here: a small working replacement on the
 * JDK's HTTP server, serving made-up sample messages from messages.tsv on a loopback port.
 *
 * GET /{ln}/mensagens/ano/{year}/ gives the year page in the shape MessageLoader.processPage
 * reads; POST /report/ with no and ln records a wrong-message report. Each data row is
 * ln, years ago, no, title, text; "{year}" in a title stands for the message's year.
 *
 * Alone: java stubs/site/MessagesSite.java [port]   (from the project's root)
 */
public class MessagesSite {
    private static final Path DATA = Paths.get("stubs", "site", "messages.tsv");
    private static final Pattern YEAR_PAGE = Pattern.compile("^/([A-Za-z-]+)/mensagens/ano/(\\d+)/?$");

    private final HttpServer server;
    private final List<String[]> rows = new ArrayList<>();
    /** The reports received, each "ln:no". */
    public final List<String> reports = new CopyOnWriteArrayList<>();

    private MessagesSite(int port) throws IOException {
        int thisYear = Year.now().getValue();
        for (String line : Files.readAllLines(DATA, StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (line.startsWith("#") || f.length < 5)
                continue;
            String year = String.valueOf(thisYear - Integer.parseInt(f[1]));
            rows.add(new String[]{f[0], year, f[2], f[3].replace("{year}", year), f[4]});
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the site on the port, 0 for any free one. */
    public static MessagesSite start(int port) throws IOException {
        MessagesSite site = new MessagesSite(port);
        site.server.start();
        return site;
    }

    /** The site's address, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher page = YEAR_PAGE.matcher(path);
        if ("GET".equals(exchange.getRequestMethod()) && page.matches()) {
            reply(exchange, 200, "text/html", yearPage(page.group(1), page.group(2)));
        } else if ("POST".equals(exchange.getRequestMethod()) && path.equals("/report/")) {
            Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            boolean known = rows.stream().anyMatch(r -> r[0].equals(form.get("ln")) && r[2].equals(form.get("no")));
            if (known) {
                reports.add(form.get("ln") + ":" + form.get("no"));
                reply(exchange, 200, "application/json", "{\"error\":false}");
            } else {
                reply(exchange, 400, "application/json", "{\"error\":true,\"error_code\":400}");
            }
        } else {
            reply(exchange, 404, "text/plain", "not found");
        }
    }

    private String yearPage(String ln, String year) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(year).append("</title></head><body>");
        for (String[] r : rows) {
            if (!r[0].equals(ln) || !r[1].equals(year))
                continue;
            html.append("<div class=\"mensagem\"><a href=\"/").append(ln).append("/mensagens/").append(r[2])
                    .append("/\"><h2 class=\"titulo_mensagem\">").append(escape(r[3]))
                    .append("</h2></a><div class=\"texto_mensagem\">").append(escape(r[4])).append("</div></div>");
        }
        return html.append("</body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        MessagesSite site = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Messages site stand-in at " + site.url());
    }
}
