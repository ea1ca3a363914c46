/*
 * Turns HTTP body text into lists of lines. formatBody chooses pretty JSON, pretty XML or plain
 * chunking from the content type and the text's outer characters, and falls back to chunking when
 * pretty printing throws or yields nothing. chunk splits long text after break characters from the
 * lazily built SharedFactory.delimiters array, prettyJson reuses LoggingInterceptor.prettyGson,
 * and prettyXml runs an indenting identity transform. padToLimit separately pads a string to 1024
 * characters.
 */
package network;

import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.MediaType;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public abstract class TextFormatter {
    /**
     * Built on first use by SharedFactory kind 0, then shared by every chunk call.
     */
    public static final Lazy breakChars = LazyKt.lazy(SharedFactory.delimiters);

    /**
     * Appends one ━ per missing character, so a 1000-character string gains 24 and comes back 1024
     * long; longer strings are returned unchanged, never truncated.
     */
    public static final String padToLimit(String str) {
        if (str.length() >= 1024) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str);
        int length = 1024 - str.length();
        int i = 0;
        while (i < length) {
            i++;
            sb.append("━");
        }
        return sb.toString();
    }

    /**
     * Empty text gives [Empty] even when pretty is false. With a null content type only brace- or
     * bracket-wrapped text is pretty printed; otherwise a json subtype or JSON-looking text is
     * tried first, and XML also needs the text to start with < and end with >. Any exception, such
     * as prettyJson rejecting a top-level array, is printed and the text is chunked instead.
     */
    public static final List<String> formatBody(String str, boolean pretty, MediaType contentType, int maxLength) {
        if (str.length() == 0) {
            return CollectionsKt.listOf("[Empty]");
        }
        if (!pretty) {
            return chunk(maxLength, str);
        }
        try {
            if (contentType == null) {
                if (isJsonOrArray(str)) {
                    return prettyJson(str);
                }
            } else if (isJsonContentType(contentType) || isJsonOrArray(str)) {
                return prettyJson(str);
            } else if (isXmlContentType(contentType) && StringsKt.startsWith(str, "<", false) && StringsKt.endsWith(str, ">", false)) {
                List xml = prettyXml(str);
                // prettyXml returns an empty list when its transform fails, so that case falls
                // back to chunking.
                return xml.isEmpty() ? chunk(maxLength, str) : xml;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chunk(maxLength, str);
    }

    public static final boolean isJsonOrArray(String str) {
        // Only the outer characters after trimming are checked, so {oops} passes here and is
        // rejected later by prettyJson.
        String trimmed = StringsKt.trim((CharSequence) str).toString();
        return (StringsKt.startsWith(trimmed, "{", false) && StringsKt.endsWith(trimmed, "}", false)) || (StringsKt.startsWith(trimmed, "[", false) && StringsKt.endsWith(trimmed, "]", false));
    }

    public static final boolean isJsonContentType(MediaType contentType) {
        // A substring test on the lowercased subtype, so both json and problem+json subtypes
        // count.
        Locale locale = Locale.getDefault();
        String lowerCase = contentType.subtype().toLowerCase(locale);
        return StringsKt.contains(lowerCase, "json", false);
    }

    public static final boolean isXmlContentType(MediaType contentType) {
        Locale locale = Locale.getDefault();
        String lowerCase = contentType.subtype().toLowerCase(locale);
        return StringsKt.contains(lowerCase, "xml", false);
    }

    /**
     * Parses str and re-serialises it with prettyGson from LoggingInterceptor, split into lines.
     * Content left after the first value throws unless the parse gave a JsonNull. Any top-level value
     * other than an object throws IllegalStateException.
     */
    public static final List prettyJson(String str) {
        StringReader stringReader = new StringReader(str);
        JsonElement element;
        try {
            JsonReader jsonReader = new JsonReader(stringReader);
            element = JsonParser.parseReader(jsonReader);
            if (!(element instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
        if (!(element instanceof JsonObject)) {
            throw new IllegalStateException("Not a JSON Object: " + element);
        }
        JsonObject jsonObject = (JsonObject) element;
        Gson gson = (Gson) LoggingInterceptor.prettyGson.getValue();
        StringWriter stringWriter = new StringWriter();
        try {
            // Writing through newJsonWriter applies the pretty printing configured on that Gson.
            gson.toJson(jsonObject, gson.newJsonWriter(stringWriter));
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        }
        return TextStreamsKt.readLines(new StringReader(stringWriter.toString()));
    }

    /**
     * Splits str into pieces of at most maxLength characters. When str is longer than maxLength,
     * maxLength must be at least 30, because each window looks back 30 characters. Empty input
     * gives an empty list.
     */
    public static final List chunk(int maxLength, String str) {
        if (str.length() == 0) {
            return CollectionsKt.emptyList();
        }
        if (str.length() <= maxLength) {
            return CollectionsKt.listOf(str);
        }
        int start = 0;
        boolean more = true;
        ArrayList pieces = new ArrayList();
        while (more) {
            int end = start + maxLength;
            // An end equal to the length also takes the else branch, so the last piece may be
            // exactly maxLength long.
            if (end < str.length()) {
                String substring = str.substring(start, end);
                // Prefer to cut after the last break character within the final 30 characters
                String tail = substring.substring(substring.length() - 30);
                char[] breaks = (char[]) breakChars.getValue();
                // The search runs backwards from the tail's last index, so the break nearest the
                // cut wins.
                int lastBreak = StringsKt.lastIndexOfAny(tail, breaks, StringsKt.getLastIndex(tail), false);
                if (lastBreak < 0) {
                    pieces.add(substring);
                } else {
                    // Example: maxLength 100 and start 0 give end 100 and a tail covering indexes
                    // 70..99; a break at tail index 25 (string index 95) moves end to 100 - 30 +
                    // 25 + 1 = 96, so the piece keeps the break and the next starts at 96.
                    end = end - 30 + lastBreak + 1;
                    String shortened = str.substring(start, end);
                    pieces.add(shortened);
                }
                start = end;
            } else {
                String rest = str.substring(start, str.length());
                pieces.add(rest);
                more = false;
            }
        }
        return pieces;
    }

    public static final List prettyXml(String str) {
        if (str.length() == 0) {
            return CollectionsKt.listOf("[Empty]");
        }
        try {
            StringReader stringReader = new StringReader(str);
            StreamSource streamSource = new StreamSource(stringReader);
            StringWriter stringWriter = new StringWriter();
            StreamResult streamResult = new StreamResult(stringWriter);
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            try {
                // Keep the input from pulling in external DTDs or stylesheets
                transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
            } catch (IllegalArgumentException e) {
                // The transformer implementation does not support these attributes
            }
            // Without a stylesheet the transformer is an identity transform, so the input is
            // re-serialised using the output properties set below.
            Transformer newTransformer = transformerFactory.newTransformer();
            newTransformer.setOutputProperty("indent", "yes");
            newTransformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            newTransformer.transform(streamSource, streamResult);
            String output = streamResult.getWriter().toString();
            Pattern compile = Pattern.compile(">");
            // Breaks only after the first >, putting the XML declaration the transformer writes by
            // default on its own line.
            String replaceFirst = compile.matcher(output).replaceFirst(">\n");
            return TextStreamsKt.readLines(new StringReader(replaceFirst));
        } catch (TransformerException e) {
            // Only TransformerException is caught here; the empty list tells formatBody to chunk
            // the raw text instead.
            e.printStackTrace();
            return CollectionsKt.emptyList();
        }
    }
}
