// Stand-in for libpag (org.libpag.PAGText): the text of a text layer and how it is drawn.
package org.libpag;

public class PAGText {
    public String text = "";

    public int fillColor;

    public int strokeColor;

    public float fontSize = 24f;

    public String fontFamily = "";

    public String fontStyle = "";

    public int justification;

    public boolean applyFill = true;

    public boolean applyStroke;

    /** A copy, so that changing it leaves the file's text untouched until replaceText. */
    PAGText copy() {
        PAGText copy = new PAGText();
        copy.text = text;
        copy.fillColor = fillColor;
        copy.strokeColor = strokeColor;
        copy.fontSize = fontSize;
        copy.fontFamily = fontFamily;
        copy.fontStyle = fontStyle;
        copy.justification = justification;
        copy.applyFill = applyFill;
        copy.applyStroke = applyStroke;
        return copy;
    }
}
