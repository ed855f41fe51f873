/*
 * Text view that justifies its text by padding each wrapped row with spaces. When text that is not
 * empty is set, setText keeps it as realText. If the view is visible and has a width, processText
 * measures rows with the view's Paint, inserts spaces after punctuation so each row fills the
 * width, and places a space at each break point; the result is shown as newText. Anchor tags in
 * the result are replaced by their href value. The processed flag makes the next setText show its
 * argument unchanged, so the justified text can be set without being justified again.
 */
package io.galvafen.movie.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import io.galvafen.library.common.LoadingHelper;
import io.galvafen.library.util.Strings;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 名称：排版TextView控件<br/>
 * 描述：每行文字两端靠齐，不足部分以空格补齐
 */
public class TypeSettingTextView extends TextView {
    private Logger logger = LoggerFactory.getLogger(TypeSettingTextView.class);
    /**
     * Marks after which extra spaces may be inserted: ASCII and full-width sentence marks, plus
     * closing brackets.
     */
    private static List<Character> PUNCTUATION = new ArrayList<>();

    static {
        PUNCTUATION.clear();
        PUNCTUATION.add(',');
        PUNCTUATION.add('.');
        PUNCTUATION.add('?');
        PUNCTUATION.add('!');
        PUNCTUATION.add(';');
        PUNCTUATION.add('，');
        PUNCTUATION.add('。');
        PUNCTUATION.add('？');
        PUNCTUATION.add('！');
        PUNCTUATION.add('；');
        PUNCTUATION.add('）');
        PUNCTUATION.add('】');
        PUNCTUATION.add(')');
        PUNCTUATION.add(']');
        PUNCTUATION.add('}');
    }

    /**
     * 真是文本. Set by setText, which TextView's constructor calls before the fields of this class
     * are initialized, so it has no initializer that would reset it.
     */
    CharSequence realText;
    /**
     * 修改后的文本
     */
    CharSequence newText;
    /**
     * 文字是否已经处理过
     */
    boolean processed = false;

    /**
     * 是否已经增加过左边距
     */
    private boolean paddingApplied = false;
    /**
     * 是否已注册布局监听. Like realText, it may be set during TextView's constructor.
     */
    boolean layoutListenerAdded;

    private OnProcessListener processListener;

    public TypeSettingTextView(Context context) {
        this(context, null);
    }

    public TypeSettingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both constructors call init after TextView's constructor, by which time setText may already
     * have run from the superclass.
     */
    public TypeSettingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TypeSettingTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * @param paint Paint to use for drawing the text
     * @param text  text to justify
     * @param width width in pixels to justify to
     * @return 对齐后的文本
     */
    private String justifyLines(Paint paint, String text, int width) {
        if (text == null || text.length() == 0) {
            return "";
        }

        // String.split drops trailing empty strings, so trailing newlines are lost; blank lines
        // inside the text are kept and come back empty.
        String[] lines = text.split("\\n");

        StringBuilder justified = new StringBuilder();

        for (String line : lines) {
            // Every line is preceded by a newline, and the first one is removed below: lines "a"
            // and "b" build "\na\nb", which becomes "a\nb".
            justified.append('\n');
            justified.append(justifyLine(paint, line, width, justified.length() - 1));
        }

        if (justified.length() > 0) {
            justified.deleteCharAt(0);
        }

        return justified.toString();
    }

    private String justifyLine(final Paint paint, final String text, final int width, int offset) {
        if (text == null || text.length() == 0) {
            return "";
        }

        StringBuilder justifiedLine = new StringBuilder(text);

        // The width of one CJK ideograph serves as the per-character estimate of how many
        // characters fit.
        float charWidth = paint.measureText("中");
        float spaceWidth = paint.measureText(" ");

        // Rows are tested starting one character under the estimate: width 300 with an ideograph
        // 30 wide gives 300 / 30 - 1 = 9.
        int testPoint = (int) (width / charWidth) - 1;

        // If not even two wide characters fit, the whole line becomes empty.
        if (testPoint <= 0) {
            return "";
        }

        // number of characters that roughly fit into one line
        final int lineChars = testPoint;

        int start = 0;

        for (; testPoint < justifiedLine.length(); testPoint++) {
            // Measures the row so far, including the character at testPoint; the loop advances one
            // character at a time until the row no longer fits.
            float widthThrough = paint.measureText(justifiedLine.substring(start, testPoint + 1));
            // One space width is held back for the space added at the break.
            if (widthThrough > width - spaceWidth) {
                float lineWidth = paint.measureText(justifiedLine.substring(start, testPoint));

                float lineExtra = width - spaceWidth - lineWidth;

                // find whitespace to add to
                List<Integer> whitespaceLocations = new ArrayList<>();

                // Insertion points are just after each punctuation mark in the row.
                for (int i = start; i < testPoint; i++) {
                    char c = justifiedLine.charAt(i);
                    if (PUNCTUATION.contains(c)) {
                        whitespaceLocations.add(i + 1);
                    }
                }

                int wsBefore = 0;
                // Leftover width counted in whole spaces, truncated.
                int spacesLeft = (int) (lineExtra / spaceWidth);

                if (whitespaceLocations.size() > 0) {
                    int i = 0;
                    for (; i < whitespaceLocations.size(); i++) {
                        if (spacesLeft <= 0) {
                            break;
                        }
                        // Splits what remains over the marks still left, so later marks get more:
                        // 5 spaces over 3 marks give 1, then 4 / 2 = 2, then 2 / 1 = 2. A row
                        // without punctuation gets no added spaces.
                        int whitespaceToAdd = spacesLeft / (whitespaceLocations.size() - i);
                        // Spaces added after earlier marks move this one along.
                        int insertAt = whitespaceLocations.get(i) + wsBefore;
                        for (int j = 0; j < whitespaceToAdd; j++) {
                            justifiedLine.insert(insertAt + j, ' ');
                            spacesLeft--;
                            wsBefore++;
                        }
                    }
                }

                // The break point moves right by the number of spaces inserted before it.
                testPoint += wsBefore;

                // A single space marks the break; no newline is inserted.
                justifiedLine.insert(testPoint, ' ');

                // The next row starts after that space, and testPoint jumps ahead by lineChars;
                // the loop's increment then puts it at start + lineChars.
                start = testPoint + 1;
                testPoint = testPoint + lineChars;
            }
        }

        // Whitespace is allowed between the letters of href, since inserted spaces can land inside
        // a tag.
        Pattern p = Pattern.compile("<a\\s+h\\s*r\\s*e\\s*f\\s*=\\s*\"(.*?)\"\\s*>.*?<\\s*/\\s*a\\s*>");

        Matcher m = p.matcher(justifiedLine);

        StringBuffer sb = new StringBuffer();

        while (m.find()) {
            String matched = m.group(1);

            // Spaces inserted into the URL are removed. The whole anchor element, link text
            // included, becomes the URL plus a trailing space, so <a href="x y">t</a> becomes "xy
            // ".
            String url = matched.replaceAll("\\s+", "");
            // Quoted, as appendReplacement would read '$' and '\\' in it as group references and
            // escapes.
            m.appendReplacement(sb, Matcher.quoteReplacement(url) + " ");
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private void init() {
        // Registering here lets justification run on layout, once the width is known. Text set in
        // the layout has registered already.
        setTextIsSelectable(false);
        if (!layoutListenerAdded) {
            registerLayoutListener();
        }
    }


    final void processText(boolean changeText) {
        // Justification needs text that is not empty, a visible view and a measured width.
        if (realText != null && Strings.isNotEmpty(realText.toString()) && getVisibility() == View.VISIBLE) {
            // Before layout the width is 0; returning here skips hideMaterLoading as well.
            if (getWidth() == 0) {
                return;
            }
            String source = realText.toString();
            // On the first run, one space width moves into the left padding and the justify width
            // shrinks by the same amount. Width 400, paddings 10 and 10 and a 6px space give 374,
            // and the left padding becomes 16, so later runs also get 400 - 16 - 10 = 374.
            if (!paddingApplied) {
                //左边距增加一个空格的宽度
                int spaceWidth = (int) getPaint().measureText(" ");
                newText = justifyLines(this.getPaint(), source, getWidth() - this.getPaddingLeft() - this.getPaddingRight() - spaceWidth);
                this.setPadding(this.getPaddingLeft() + spaceWidth, this.getPaddingTop(), this.getPaddingRight(), this.getPaddingBottom());
                paddingApplied = true;
            } else {
                newText = justifyLines(this.getPaint(), source, getWidth() - this.getPaddingLeft() - this.getPaddingRight());
            }
            processed = true;
            if (changeText) {
                // With processed now true, this setText call takes the plain branch: it clears
                // processed and makes the justified text the new realText.
                setText(newText.toString());
            }
        }
        // Reached in every case except the zero-width return.
        LoadingHelper.hideMaterLoading();
    }

    private void registerLayoutListener() {
        // The flag is set even when the observer is not alive; in that case no listener is added,
        // and later calls do not try again.
        layoutListenerAdded = true;
        if (getViewTreeObserver().isAlive()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
        }
    }

    public CharSequence getNewText() {
        return newText;
    }

    public OnProcessListener getOnProcessListener() {
        return processListener;
    }

    public CharSequence getRealText() {
        return realText;
    }

    public void setOnProcessListener(OnProcessListener listener) {
        processListener = listener;
    }

    /**
     * 设置是否已经处理过了。
     *
     * @param processed
     */
    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    @Override
    public void setText(CharSequence charSequence, BufferType type) {
        // Plain branch, taken when the text was just justified (processed), is null or empty, or
        // equals the current justified text; the text is shown as given.
        if (processed || charSequence == null
                || !Strings.isNotEmpty(charSequence.toString())
                || charSequence.equals(newText)) {
            // processed lasts for one setText call only.
            processed = false;
            realText = charSequence;
            // Keeping newText equal to the shown text means that setting the same text again takes
            // this branch.
            newText = charSequence;
            super.setText(charSequence, type);
        } else {
            realText = charSequence;
            if (!layoutListenerAdded) {
                registerLayoutListener();
            }

            // 处理文字排版
            processText(false);
            // processText(false) only computes newText; if it returned early, newText still holds
            // its earlier value.
            super.setText(newText, type);
            if (processListener != null) {
                processListener.onProcessed(newText.toString());
            }
        }
    }

    /**
     * Receives the justified text each time setText justifies and a listener is set.
     */
    public interface OnProcessListener {
        void onProcessed(String text);
    }
}
