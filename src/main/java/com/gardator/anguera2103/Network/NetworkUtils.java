/*
 * Gathers static network helpers: connectivity and Wi-Fi queries through Android's
 * ConnectivityManager and WifiManager, text checks for IPv4, IPv6 and host names, and a blocking
 * TCP reachability probe. The address checks build on each other: isValidHostName tries the IPv6
 * check and then the host-name check, while getSubnet and the IPv6 check reuse isIPv4Address. No
 * method keeps state beyond the precompiled patterns.
 */
package com.gardator.anguera2103.Network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.gardator.anguera2103.App;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetworkUtils {

	public static int TYPE_WIFI = 1;
	public static int TYPE_MOBILE = 2;
	public static int TYPE_NOT_CONNECTED = 0;

	private static final String TAG = "NetworkUtils";

	private static final int IPV4_MAX_OCTET_VALUE = 255;
	private static final String REG_NAME_PART_REGEX = "[a-zA-Z0-9][a-zA-Z0-9-]*";
	private static final Pattern REG_NAME_PART_PATTERN = Pattern.compile("^" + REG_NAME_PART_REGEX + "$");
	private static final Pattern IPV4_PATTERN = Pattern.compile("^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$");
	private static final int BASE_16 = 16;
	private static final int IPV6_MAX_HEX_DIGITS_PER_GROUP = 4;
	private static final int MAX_UNSIGNED_SHORT = 0xffff;
	private static final int IPV6_MAX_HEX_GROUPS = 8;
	private static final String[] EMPTY_STRING_ARRAY = new String[0];

	/**
	 * Checks whether the string is an IPv6 address or an RFC 3986 host name.
	 *
	 * @param hostName Presumably a host name or IP address
	 * @return True if the string is a well formed hostname or IP address (v4, v6)
	 */
	public static boolean isValidHostName(String hostName) {
		return isIPv6Address(hostName) || isRFC3986HostName(hostName);
	}

	public static boolean checkConnection()
	{
		// Any active network that getConnectivityStatus does not map to Wi-Fi or mobile counts as
		// not connected here.
		int conn = NetworkUtils.getConnectivityStatus(App.getContext());
		return conn != TYPE_NOT_CONNECTED;
	}

	public static int getConnectivityStatus(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// No active network, or one of another transport type, falls through to
		// TYPE_NOT_CONNECTED.
		if (null != activeNetwork) {
			if(activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
				return TYPE_WIFI;

			if(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
				return TYPE_MOBILE;
		}
		return TYPE_NOT_CONNECTED;
	}

	public static String getCurrentSsid(Context context) {
		String ssid = null;
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Returns null unless the Wi-Fi network is connected and reports a non-empty SSID.
		if (networkInfo.isConnected()) {
			WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			WifiInfo connectionInfo = wifiManager.getConnectionInfo();
			if (connectionInfo != null && !TextUtils.isEmpty(connectionInfo.getSSID())) {
				ssid = connectionInfo.getSSID();
			}
		}
		return ssid;
	}

	public static String getWIFIAPName()
	{
		WifiManager manager = (WifiManager) App.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = manager.getConnectionInfo();

		return info.getSSID();
	}

	public static String getWIFIIpAddress()
	{
		WifiManager wifiManager =  (WifiManager) App.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		if(wifiManager!=null && wifiManager.isWifiEnabled()) {
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();

			int ip = wifiInfo.getIpAddress();
			char [] dot = ".".toCharArray();

			return (ip & 0xFF) + "" + dot[0] + ((ip >> 8 ) & 0xFF) + dot[0] + ((ip >> 16 ) & 0xFF) + dot[0] + ( ip >> 24 & 0xFF);
		}

		// Null when the Wi-Fi manager is missing or Wi-Fi is switched off.
		return null;
	}

	public static boolean isConnectedWIFI() {
		ConnectivityManager cm = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		return networkInfo.isConnected();
	}

	public static String getSubnet(String address) {
		if (!isIPv4Address(address)) {
			return null;
		}

		String[] parts = address.split("\\.");

		StringBuilder subnetBuilder = new StringBuilder();
		subnetBuilder.append(parts[0]).append(".");
		subnetBuilder.append(parts[1]).append(".");
		subnetBuilder.append(parts[2]).append(".");

		return subnetBuilder.toString();
	}

	public static boolean isIPv4Address(final String input) {
		Matcher matcher = IPV4_PATTERN.matcher(input);
		if (matcher.matches() && matcher.groupCount() == 4) {
			for (int i = 1; i <= 4; ++i) { // Groups start at 1...
				final String octet = matcher.group(i);
				// Each group has at most three digits, so parseInt cannot overflow; values such as
				// 256 are rejected here.
				if (Integer.parseInt(octet) > IPV4_MAX_OCTET_VALUE) {
					return false;
				}
				// "0" is allowed, but "01" or "007" are not.
				if (octet.length() > 1 && octet.startsWith("0")) {
					return false; // no leading 0's
				}
			}

			return true;
		}

		return false;
	}

	/**
	 * Accepts at most eight 16-bit hex groups, where a single "::" stands for a run of zero groups
	 * and an IPv4 tail counts as two groups.
	 */
	private static boolean isIPv6Address(final String input) {
		final boolean containsCompressedZeroes = input.contains("::");
		// Two separate "::" runs would leave the number of omitted groups ambiguous.
		if (containsCompressedZeroes && (input.indexOf("::") != input.lastIndexOf("::"))) {
			return false;
		}
		if ((input.startsWith(":") && !input.startsWith("::")) ||
				(input.endsWith(":") && !input.endsWith("::"))) {
			return false;
		}
		String[] octets = input.split(":");
		if (containsCompressedZeroes) {
			// For "::1" the split gives ["", "", "1"]; removing the leading empty item leaves ["",
			// "1"], one empty group followed by one hex group.
			final List<String> octetList = new ArrayList<>(Arrays.asList(octets));
			if (input.endsWith("::")) {
				// String.split() drops ending empty segments
				octetList.add("");
			} else if (input.startsWith("::") && !octetList.isEmpty()) {
				octetList.remove(0);
			}
			octets = octetList.toArray(EMPTY_STRING_ARRAY);
		}
		if (octets.length > IPV6_MAX_HEX_GROUPS) {
			return false;
		}
		int validOctets = 0;
		int emptyOctets = 0; // consecutive empty chunks
		for (int index = 0; index < octets.length; index++) {
			final String octet = octets[index];
			// Empty items come from "::"; more than one in a row is rejected.
			if (octet.length() == 0) {
				emptyOctets++;
				if (emptyOctets > 1) {
					return false;
				}
			} else {
				emptyOctets = 0;
				// Is last chunk an IPv4 address?
				if (index == octets.length - 1 && octet.contains(".")) {
					if (!isIPv4Address(octet)) {
						return false;
					}
					validOctets += 2;
					continue;
				}
				if (octet.length() > IPV6_MAX_HEX_DIGITS_PER_GROUP) {
					return false;
				}
				int octetInt = 0;
				try {
					octetInt = Integer.parseInt(octet, BASE_16);
				} catch (NumberFormatException e) {
					return false;
				}
				// A leading minus sign still parses, e.g. "-1" gives -1, so the lower bound
				// rejects it.
				if (octetInt < 0 || octetInt > MAX_UNSIGNED_SHORT) {
					return false;
				}
			}
			// Empty items are counted too, so "2001:db8::1", split as ["2001","db8","","1"],
			// counts four groups and passes only because "::" is present.
			validOctets++;
		}
		// Without "::" exactly eight groups are required; with it fewer are allowed, but never
		// more than eight.
		return validOctets <= IPV6_MAX_HEX_GROUPS && (validOctets >= IPV6_MAX_HEX_GROUPS || containsCompressedZeroes);
	}

	private static boolean isRFC3986HostName(final String hostName) {
		// The -1 limit keeps trailing empty items, so "example.com." splits into
		// ["example","com",""] and passes, while "a..b" meets an empty item before the end and
		// fails.
		final String[] parts = hostName.split("\\.", -1);
		for (int i = 0; i < parts.length; i++) {
			if (parts[i].length() == 0) {
				// trailing dot is legal, otherwise empty string is not expected
				return i == parts.length - 1;
			}
			// Each label must start with a letter or digit, later characters may be letters,
			// digits or hyphens, and no length limit is applied.
			if (!REG_NAME_PART_PATTERN.matcher(parts[i]).matches()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Blocks the calling thread for up to 2000 ms while connecting and returns true only when the
	 * TCP connect succeeds, with any IOException giving false; InetSocketAddress also resolves the
	 * host name when constructed, which can block as well.
	 */
	public static boolean isSocketAlive(String URL, int PORT) {
		boolean isSocketAlive = false;
		SocketAddress socketAddress = new InetSocketAddress(URL, PORT);
		Socket socket = new Socket();

		try {
			socket.connect(socketAddress, 2000);
			socket.close();

			isSocketAlive = true;

		} catch (IOException exception) {
			return isSocketAlive;
		}
		return isSocketAlive;
	}
}
