/*
 * TextView that draws its own text, stretching each wrapped line to the full measured width by
 * widening the gaps between characters; the last line and lines ending in a newline are not
 * stretched. onDraw walks the layout's lines and advances a shared baseline, and drawJustifiedLine
 * places characters one by one, keeping leading indents unstretched.
 */
package io.galvafen.movie.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class JustifyTextView extends TextView {
    private int viewWidth;
    private int baselineY;

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();
        viewWidth = getMeasuredWidth();

        String textContent = getText().toString();

        // The first baseline is the text size in pixels, and each later line adds one computed
        // line height.
        baselineY = 0;
        baselineY += (int) getTextSize();

        Layout layout = getLayout();
        if (layout != null) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
            // For example, an ascent of -30 and a descent of 8 give 38; with multiplier 1.2 and
            // add 0 the line step becomes 45.
            textHeight = (int) (textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());

            for (int i = 0; i < layout.getLineCount(); i++) {
                int lineStart = layout.getLineStart(i);
                int lineEnd = layout.getLineEnd(i);
                float width = StaticLayout.getDesiredWidth(textContent, lineStart, lineEnd, getPaint());
                String line = textContent.substring(lineStart, lineEnd);
                // The last line and lines ending in a newline are drawn as one left-aligned
                // string.
                if (isJustifiable(line) && i < layout.getLineCount() - 1) {
                    drawJustifiedLine(canvas, lineStart, line, width);
                } else {
                    canvas.drawText(line, 0, baselineY, textPaint);
                }

                baselineY += textHeight;
            }
        }
    }

    private void drawJustifiedLine(Canvas canvas, int lineStart, String line, float width) {
        float x = 0.0f;
        if (hasIndent(lineStart, line)) {
            // An indented line has two spaces drawn unstretched. The rest of the line is drawn
            // from its third character on.
            canvas.drawText("  ", x, baselineY, getPaint());
            x += StaticLayout.getDesiredWidth("  ", getPaint());
            line = line.substring(2);
        }

        int gapcount = line.length() - 1;
        int i = 0;
        // Two leading characters of code 12288 are drawn together and then skipped, so they are
        // not stretched.
        if (line.length() > 2 && ((int) line.charAt(0)) == 12288 && (((int) line.charAt(1)) == 12288)) {
            String substring = line.substring(0, 2);
            float indentWidth = StaticLayout.getDesiredWidth(substring, getPaint());
            canvas.drawText(substring, x, baselineY, getPaint());
            x += indentWidth;
            i += 2;
        }

        // The spare width is shared among the gaps: a 300 px view, a 270 px line and 11 characters
        // give 10 gaps of 3 px each.
        float gapWidth = (viewWidth - width) / gapcount;
        for (; i < line.length(); i++) {
            String c = String.valueOf(line.charAt(i));
            float charWidth = StaticLayout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, x, baselineY, getPaint());
            x += charWidth + gapWidth;
        }
    }

    private boolean hasIndent(int lineStart, String line) {
        // The line needs more than three characters and two leading spaces; lineStart is not used.
        return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }

    private boolean isJustifiable(String line) {
        // Null, empty and newline-ended lines are not justified.
        return line != null && line.length() != 0 && line.charAt(line.length() - 1) != '\n';
    }
}
