// Stand-in for the SVGA player: a loaded animation (the file is not decoded).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {}
}
