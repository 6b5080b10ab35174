// Stand-in for the Gemius SDK (source not in the first commit): where the ad container is on screen and how
// big it is, in dp.
package com.gemius.sdk.adocean.internal.mraid;

public final class AdContainerPosition {
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public AdContainerPosition(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    @Override
    public String toString() {
        return "AdContainerPosition{x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + '}';
    }
}
