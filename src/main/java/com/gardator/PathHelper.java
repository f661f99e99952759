/*
 * Static helpers that build relative paths from string elements and write a byte array to a path.
 */
package com.gardator;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class PathHelper {

    public static Path parentPath(String[] strArr) {
        // Example: elements a and b give ../a/b on a slash-separated file system.
        return Paths.get("..", strArr);
    }

    public static Path relativePath(String[] strArr) {
        return Paths.get("", strArr);
    }

    public static void writeBytes(Path path, byte[] bArr, OpenOption[] openOptionArr) throws IOException {
        Files.write(path, bArr, openOptionArr);
    }
}
