package app.textspan2;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class RichTextBuilder {

    public StringBuffer text;
    public List<BadgeSpan> spans = new ArrayList<>();
    public int insertOffset;

    public RichTextBuilder() {
        text = new StringBuffer();
    }

    public static RichTextBuilder create() {
        return new RichTextBuilder();
    }

    /**
     * 在文本尾部追加新的字符串
     * @param text 字符串
     * @return 构建器自身
     */
    public RichTextBuilder appendText(CharSequence text) {
        this.text.append(text);
        return this;
    }

    /**
     * 在文本尾部追加新的字符串
     * @param text 字符串
     * @return 构建器自身
     */
    public RichTextBuilder appendSegment(CharSequence text) {
        this.text.append(text);
        return this;
    }

    /**
     *
     * @param span 新的BadgeSpan
     * @return 构建器自身
     */
    public RichTextBuilder addSpan(BadgeSpan span) {
        spans.add(span);
        return this;
    }

    /**
     * 此处要执行build()方法构建文字
     * @param textView TextView
     */
    public void applyTo(TextView textView) {
        textView.setText(build());
    }

    public final SpannableStringBuilder build() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String fixedText = text.toString();
        StringBuffer fullText = new StringBuffer(fixedText);
        insertOffset = 0;
        // Spans with placement 0 get their own text inserted at the front
        for (BadgeSpan span : spans) {
            if (span.getPlacement() == 0) {
                final int spanTextLength = span.toString().length();
                fullText.insert(insertOffset, span.toString());
                insertOffset += spanTextLength;
            }
        }
        ssb.append(fullText);
        final int prefixLength = insertOffset;
        // The second pass walks the spans in the same order, so each placement-0 span covers
        // exactly the text it inserted.
        insertOffset = 0;
        for (BadgeSpan span : spans) {
            if (span.getPlacement() == 0) {
                final int spanTextLength = span.toString().length();
                ssb.setSpan(span, insertOffset, insertOffset + spanTextLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                insertOffset += spanTextLength;
            } else {
                // This length is taken before insertion, so positioned spans are skipped when no
                // plain text was appended.
                if (fixedText.length() <= 0) continue;

                // Other placements are offsets into the appended text, shifted past all the badge
                // texts inserted at the front. After "VIP" is inserted, placement 4 starts at 7.
                ssb.setSpan(span, prefixLength + span.getPlacement(), prefixLength + span.getPlacement() + span.toString().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return ssb;
    }
}
