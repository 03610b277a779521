// Stand-in for the SVGA player: a loaded animation (the file is not decoded; only its name and
// size are kept).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final String source;
    private final int byteCount;

    SVGAVideoEntity(String source, int byteCount) {
        this.source = source;
        this.byteCount = byteCount;
    }

    public String getSource() { return source; }
}
