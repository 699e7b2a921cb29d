// Test-only stand-in for the SDK 36 class android.app.wallpaper.WallpaperDescription: Robolectric
// 4.18.1's ShadowWallpaperManager names it in its method signatures, and android-all 35 lacks it, so
// WallpaperManager could not even load under Robolectric at SDK 35. No member is ever called.
package android.app.wallpaper;

public final class WallpaperDescription {
}
