package com.selvirel.smartthing.tv.airplay.screenmirroring.extractyoutube;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * Reads the streams of a YouTube watch page: fetches the page from the address that the system
 * property {@link #BASE_PROPERTY} gives (the real site by default), reads the player response the
 * page embeds, and hands its formats that carry a plain URL, with the title, to
 * {@link #onExtractionComplete} on the main thread (both null when the page can't be read).
 */
public abstract class YouTubeExtractor {
    /**
     * Setting it, for example to a local test server, redirects every fetch; only the path and
     * query of the watch URL are kept.
     */
    public static final String BASE_PROPERTY = "youtube.base";
    private static final String MARKER = "ytInitialPlayerResponse";

    private final Handler main;

    public YouTubeExtractor(Context context) {
        main = new Handler(context.getMainLooper());
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    /** withAdaptive adds the video-only and audio-only streams; withWebm keeps WebM ones. */
    public void extract(String watchUrl, boolean withAdaptive, boolean withWebm) {
        new Thread(() -> {
            SparseArray<YtFile> files = null;
            VideoMeta meta = null;
            try {
                JsonObject player = playerResponse(fetch(pageUrl(watchUrl)));
                // Created only once the player response parsed; a page without streamingData
                // yields an empty array, not null.
                files = new SparseArray<>();
                JsonObject streams = player.getAsJsonObject("streamingData");
                if (streams != null) {
                    add(files, streams.getAsJsonArray("formats"), withWebm);
                    if (withAdaptive) add(files, streams.getAsJsonArray("adaptiveFormats"), withWebm);
                }
                // A missing videoDetails or title throws, and the whole result becomes null even
                // when formats were found.
                meta = new VideoMeta(player.getAsJsonObject("videoDetails").get("title").getAsString());
            } catch (Exception e) {
                // Any failure (network, no marker, bad JSON) reports null files; meta is assigned
                // last, so it is null too.
                files = null;
            }
            // Copied to effectively final locals because the lambda cannot capture the reassigned
            // ones.
            SparseArray<YtFile> result = files;
            VideoMeta resultMeta = meta;
            main.post(() -> onExtractionComplete(result, resultMeta));
        }, "YouTubeExtractor").start();
    }

    /** The same path and query on the configured site, e.g. BASE/watch?v=ID. */
    static String pageUrl(String watchUrl) {
        Uri uri = Uri.parse(watchUrl);
        String base = System.getProperty(BASE_PROPERTY, "https://www.youtube.com");
        return base + uri.getEncodedPath() + (uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery());
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestProperty("User-Agent", "Mozilla/5.0 (X11; Linux x86_64)");
        connection.setRequestProperty("Accept-Language", "en");
        try (InputStream in = connection.getInputStream()) {
            // "\\A" matches only at the input's start, so next() returns the whole body; an empty
            // body throws NoSuchElementException.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        } finally {
            connection.disconnect();
        }
    }

    /** The first JSON object after the marker; what follows it in the script is not read. */
    private static JsonObject playerResponse(String page) {
        int at = page.indexOf(MARKER);
        int start = at < 0 ? -1 : page.indexOf('{', at);
        if (start < 0) throw new IllegalArgumentException("no player response");
        JsonReader reader = new JsonReader(new StringReader(page.substring(start)));
        // Lenient parsing, and only one value is read, so the script after the object's closing
        // brace is left alone.
        reader.setLenient(true);
        return JsonParser.parseReader(reader).getAsJsonObject();
    }

    /** Formats without a plain url (signed ones) are skipped. */
    private static void add(SparseArray<YtFile> files, JsonArray formats, boolean withWebm) {
        if (formats == null) return;
        for (JsonElement element : formats) {
            JsonObject format = element.getAsJsonObject();
            if (!format.has("url") || !format.has("itag") || !format.has("mimeType")) continue;
            String mime = format.get("mimeType").getAsString();
            int slash = mime.indexOf('/');
            int end = mime.indexOf(';');
            // "video/mp4; codecs=\"avc1\"" gives "mp4"; with no ';' the rest after the slash is
            // taken, and with no '/' slash is -1, so the whole type is kept.
            String ext = mime.substring(slash + 1, end < 0 ? mime.length() : end).trim();
            if (ext.equals("3gpp")) ext = "3gp";
            if (!withWebm && ext.equals("webm")) continue;
            int itag = format.get("itag").getAsInt();
            // A later format with the same itag replaces an earlier one, so adaptive entries win
            // over muxed ones listed first.
            files.put(itag, new YtFile(new Format(ext), format.get("url").getAsString()));
        }
    }
}
