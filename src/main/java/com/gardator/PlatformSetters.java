/*
 * Static wrappers over platform calls: reading the top-left or top-right RoundedCorner from
 * WindowInsets, marking a JobInfo.Builder as expedited, and setting the source, clip, link URI,
 * extras or flags on a ContentInfo.Builder.
 */
package com.gardator;

public abstract class PlatformSetters {

  public static android.view.RoundedCorner getTopLeftCorner(android.view.WindowInsets windowInsets) {
    // getRoundedCorner returns null when the display has no rounded corner at that position, so
    // callers must handle null.
    return windowInsets.getRoundedCorner(android.view.RoundedCorner.POSITION_TOP_LEFT);
  }

  public static void expedite(android.app.job.JobInfo.Builder builder) {
    builder.setExpedited(true);
  }

  public static void applySource(android.view.ContentInfo.Builder builder, int value) {
    builder.setSource(value);
  }

  public static void applyClip(android.view.ContentInfo.Builder builder, android.content.ClipData value) {
    builder.setClip(value);
  }

  public static void applyLinkUri(android.view.ContentInfo.Builder builder, android.net.Uri value) {
    builder.setLinkUri(value);
  }

  public static void applyExtras(android.view.ContentInfo.Builder builder, android.os.Bundle value) {
    builder.setExtras(value);
  }

  public static android.view.RoundedCorner getTopRightCorner(android.view.WindowInsets windowInsets) {
    return windowInsets.getRoundedCorner(android.view.RoundedCorner.POSITION_TOP_RIGHT);
  }

  public static void applyFlags(android.view.ContentInfo.Builder builder, int value) {
    builder.setFlags(value);
  }
}
