/*
 * Builds a vertical review view from raw text and from images found on the review's web page.
 * loadReview stores the id, text and listener and hands HtmlLoadRunnable to a thread pool.
 * loadHtmlDocument fetches the page with Jsoup, adds one ImageView per img element, splits the
 * text at image markers into TextViews, and posts ReviewRefreshRunnable or ReviewFailureRunnable
 * to the UI thread. layoutContent then adds text and images alternately and posts
 * ReviewCallbackRunnable 300 ms later. The deprecated methods form an older path that saves
 * response bytes to a file and scans it with a regex.
 */
package io.galvafen.movie.ui.widget;

import android.content.Context;
import android.support.annotation.RequiresPermission;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.Config;
import io.galvafen.library.util.Strings;
import io.galvafen.library.util.Systems;
import io.galvafen.library.util.Tasks;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.ui.BindingAdapters;
import io.galvafen.movie.ui.ViewUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MovieReviewView extends LinearLayout {

    private Logger logger = LoggerFactory.getLogger(getClass().getSimpleName());
    /**
     * Kept index-aligned with imageViews, because collectImages adds one view for each URL.
     */
    List<String> imageUrls = new ArrayList<>();
    List<ImageView> imageViews = new ArrayList<>();

    /**
     * Kept index-aligned with textViews, because splitText adds one view for each part.
     */
    private List<String> textParts = new ArrayList<>();
    private List<TextView> textViews = new ArrayList<>();

    public MovieReviewView(Context context) {
        this(context, null, -1);
    }

    public MovieReviewView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MovieReviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    private TypeSettingTextView createTextView(String content) {
        // Removes markers such as [img=3:left] and [/img] before the text is shown.
        content = ViewUtils.removeMatches(content, "\\[img=\\d+:[a-zA-Z]+\\]");
        content = ViewUtils.removeMatches(content, "\\[/img\\]");

        TypeSettingTextView text = new TypeSettingTextView(getContext());
        text.setTextColor(getResources().getColor(R.color.text_available_color));
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(io.galvafen.library.R.dimen.font_16));
        text.setTextIsSelectable(true);
        text.setLinkTextColor(getResources().getColor(io.galvafen.library.R.color.colorPrimary));
        text.setAutoLinkMask(Linkify.WEB_URLS);

        // Parts are trimmed, so whitespace around an image marker is dropped.
        text.setText(content.trim());
        text.setMovementMethod(LinkMovementMethod.getInstance());

        return text;
    }

    final void layoutContent() {
        int textIndex = 0;
        int imageIndex = 0;
        // The loop runs as many times as the longer list has entries. For example, 3 text parts
        // and 2 images give T0, I0, T1, I1, T2.
        int total = textParts.size();
        if (imageUrls.size() > textParts.size()) {
            total = imageUrls.size();
        }

        // Interleave text parts and images
        while (textIndex < total) {
            if (textIndex < textParts.size()) {
                addView(textViews.get(textIndex));
            }

            if (imageIndex < imageUrls.size()) {
                addView(imageViews.get(imageIndex));
                // Each image starts loading right after its view is added, using the URL at the
                // same index.
                BindingAdapters.loadImageUncached(getContext(), imageViews.get(imageIndex),
                        imageUrls.get(imageIndex));
            }
            textIndex++;
            imageIndex++;
        }

        // ReviewCallbackRunnable runs 300 ms after all views have been added.
        Tasks.handler().postDelayed(new ReviewCallbackRunnable(this), 300);
    }

    @Deprecated
    private void loadImageUrls(File file) {
        try {
            // The loop starts at 1, so for n image views it tries buffers of 1024, 2048 and so on
            // up to (n-1)*1024 chars; fewer than two views means no scan at all.
            for (int i = 1; i < imageViews.size(); i++) {
                parseImageUrls(file, i * 1024);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    private void parseImageUrls(File file, int bufferSize) throws IOException {
        List<String> temp = new ArrayList<>();
        final String URL_REGEX = "<img src=\\\"https:\\/\\/img(.)(.doubanio.com\\/view\\/thing_review)(.*?\\\")";
        FileInputStream inputStream = new FileInputStream(file);
        InputStreamReader reader = new InputStreamReader(inputStream);

        char[] buffer = new char[bufferSize];
        int len;
        len = reader.read(buffer);
        while (len > 0) {
            String readText = new String(buffer);
            Pattern pattern = Pattern.compile(URL_REGEX);
            Matcher matcher = pattern.matcher(readText);
            while (matcher.find()) {
                String url = matcher.group();
                // Drops the 10 leading characters of the match and its closing quote, leaving only
                // the URL.
                temp.add(url.substring(10, url.length() - 1));
            }
            matcher.reset();
            len = reader.read(buffer);
        }
        inputStream.close();
        // A scan replaces imageUrls only when it finds more URLs than are already held.
        if (imageUrls.size() < temp.size()) {
            imageUrls.clear();
            imageUrls.addAll(temp);
        }
    }


    private void collectImages(Element review) {
        Elements images = review.getElementsByTag("img");
        for (Element imageElement : images) {
            String src = imageElement.attr("src");
            imageUrls.add(src);
            imageViews.add(getAdjustHeightImageView());
        }
    }

    @Deprecated
    @RequiresPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    void saveAndParse(byte[] responseData) {
        // The same file name is used each time, so each call overwrites the previous data.
        File file = new File(Config.getDataPath().getPath(), "temp_review_data.txt");
        FileOutputStream outputStream;
        try {
            outputStream = new FileOutputStream(file);
            outputStream.write(responseData);
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Write errors are only printed; the file is scanned whatever happened.
        loadImageUrls(file);
        loadImages();
    }

    @Deprecated
    private void loadImages() {
        // Images load only when every view has a URL, and each index gets its own
        // ImageLoadRunnable posted to the UI thread.
        if (imageViews != null && imageUrls != null
                && imageViews.size() == imageUrls.size()) {
            for (int i = 0; i < imageViews.size(); i++) {
                post(new ImageLoadRunnable(this, i));
            }
        }
    }

    private void splitText(String content) {
        // Empty content adds no text parts, so layoutContent shows only images.
        if (Strings.isEmpty(content)) {
            return;
        }

        String imageTagRegex = "<图片[0-9]+(.[0-9]+)?>";
        // String.split drops trailing empty parts, so a marker at the very end adds no empty
        // TextView, but a marker at the start gives an empty first part.
        String[] textParts = content.split(imageTagRegex);
        for (String text : textParts) {
            this.textParts.add(text);
            this.textViews.add(createTextView(text));
        }
    }

    private ImageView getAdjustHeightImageView() {
        int margin = getResources().getDimensionPixelOffset(io.galvafen.library.R.dimen.dp_20);
        ImageView imageView = new ImageView(getContext());
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Top and bottom margins separate images from the surrounding text.
        params.setMargins(0, margin, 0, margin);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setAdjustViewBounds(true);
        // The height may reach five screen widths and the width one; with adjustViewBounds the
        // image keeps its aspect ratio inside those limits.
        imageView.setMaxHeight(Systems.getScreenWidth(getContext()) * 5);
        imageView.setMaxWidth(Systems.getScreenWidth(getContext()));
        return imageView;
    }

    private String getDoubanShareLink() {
        // reviewId must be set by loadReview first. The setting movie.review.url points it elsewhere.
        return System.getProperty("movie.review.url", "http://movie.douban.com/review/") + reviewId + "/?from=showing";
    }

    @Deprecated
    private void requestReviewPage() {
        final Request request = new Request.Builder().url(getDoubanShareLink()).get().build();
        final OkHttpClient httpClient = new OkHttpClient();
        // The call runs on OkHttp's own threads, and its result goes to ReviewResponseCallback.
        httpClient.newCall(request).enqueue(new ReviewResponseCallback(this));
    }

    private String reviewId = null;
    private String rawText = null;
    ReviewListener callback;

    public interface ReviewListener {
        void onFailure();

        void onSuccess();
    }

    /**
     * Earlier lists are not cleared, so a second call adds to the content already collected.
     */
    public void loadReview(String reviewId, String rawText, ReviewListener listener) {
        this.reviewId = reviewId;
        this.callback = listener;
        this.rawText = rawText;
        Tasks.runOnThreadPool(new HtmlLoadRunnable(this));
    }

    /**
     * Jsoup.connect().get() blocks on the network, so this method must run off the main thread.
     */
    public void loadHtmlDocument() {
        Document document = null;
        try {
            String url = getDoubanShareLink();
            logger.d("getImageUrl:" + url);
            document = Jsoup.connect(url).get();
            // Takes the first div whose class attribute is exactly clearfix.
            Element review = document.select("div[class=clearfix]").first();
            // Images are collected before the text is split, and both lists must be complete
            // before ReviewRefreshRunnable runs. A page without that element gives no images.
            if (review != null) {
                collectImages(review);
            }
            // The text is split even when no review element was found.
            splitText(rawText);

            post(new ReviewRefreshRunnable(this));
        } catch (IOException e) {
            e.printStackTrace();
            // onFailure is posted to the UI thread, like the success path.
            post(new ReviewFailureRunnable(this));
        }
    }
}
