// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAVideoEntity): a parsed SVGA movie. The
// stand-in parses nothing, so a movie has no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final String source;

    public SVGAVideoEntity(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public int getFrames() {
        return 0;
    }
}
