/*
 * Static helpers for clipping a rectangle out of a Canvas and for a one-level file tree walk.
 */
package com.gardator;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public abstract class FileTreeHelper {

  public static void clipOutCanvasRect(Canvas canvas, RectF rectF) {
    canvas.clipOutRect(rectF);
  }

  public static void walkTree(Path path, Set set, FileVisitor fileVisitor) throws IOException {
    // With maxDepth 1, direct entries, subdirectories included, go to visitFile and are never
    // entered.
    Files.walkFileTree(path, set, 1, fileVisitor);
  }
}
