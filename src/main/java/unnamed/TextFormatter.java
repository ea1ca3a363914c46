package unnamed;

import h6.d_2;

import i5.h_2;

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

import o4.g_2;

import p4.o;

import r5.d0_2;

import t3.n_2;
import t3.q_2;
import t3.r_2;
import t3.s_2;
import t3.t_2;

import u4.f_2;

public abstract class TextFormatter {
    /**
     * Break characters for chunk, taken from the kind-0 SharedFactory array.
     */
    public static final g_2 breakChars = t2.b_2.W(SharedFactory.delimiters);

    /**
     * Pads with "━" up to 1024 characters, and input of 1024 or more comes back unchanged. A
     * 1000-character string gets 24 bars appended.
     */
    public static final String padToLimit(String str) {
        q4.a_2.s(str, "<this>");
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
        String padded = sb.toString();
        q4.a_2.r(padded, "toString(...)");
        return padded;
    }

    /**
     * Returns display lines for a body. Empty input yields the single line "[Empty]". Formatting
     * is only tried when pretty is set, and any failure falls back to plain chunks of the raw
     * text.
     */
    public static final List<String> formatBody(String str, boolean pretty, d0_2 contentType, int maxLength) {
        boolean isEmpty = str.length() == 0;
        if (isEmpty) {
            return t2.b_2.X("[Empty]");
        }
        if (!pretty) {
            return chunk(maxLength, str);
        }
        try {
            if (contentType == null) {
                // Without a content type, JSON is recognised only by its outer brackets.
                if (isJsonOrArray(str)) {
                    return prettyJson(str);
                }
            } else if (isJsonContentType(contentType) || isJsonOrArray(str)) {
                return prettyJson(str);
            } else if (isXmlContentType(contentType) && h_2.w1(str, "<", false) && h_2.c1(str, ">", false)) {
                if (prettyXml(str).isEmpty()) {
                    return chunk(maxLength, str);
                }
            }
        } catch (Exception e) {
            // Parse and transform errors are only logged, so the body is still shown unformatted.
            e.printStackTrace();
        }
        return chunk(maxLength, str);
    }

    /**
     * Compares only the first and last characters. The content between them is not validated.
     */
    public static final boolean isJsonOrArray(String str) {
        String trimmed = h_2.C1(str).toString();
        return (h_2.w1(trimmed, "{", false) && h_2.c1(trimmed, "}", false)) || (h_2.w1(trimmed, "[", false) && h_2.c1(trimmed, "]", false));
    }

    public static final boolean isJsonContentType(d0_2 contentType) {
        q4.a_2.s(contentType, "<this>");
        Locale locale = Locale.getDefault();
        q4.a_2.r(locale, "getDefault(...)");
        String lowerCase = contentType.c.toLowerCase(locale);
        q4.a_2.r(lowerCase, "toLowerCase(...)");
        return h_2.b1(lowerCase, "json");
    }

    public static final boolean isXmlContentType(d0_2 contentType) {
        q4.a_2.s(contentType, "<this>");
        Locale locale = Locale.getDefault();
        q4.a_2.r(locale, "getDefault(...)");
        String lowerCase = contentType.c.toLowerCase(locale);
        q4.a_2.r(lowerCase, "toLowerCase(...)");
        return h_2.b1(lowerCase, "xml");
    }

    /**
     * Parses str and re-serialises it with prettyGson from LoggingInterceptor, split into lines.
     * Content left after the first value throws unless the parse gave an s_2. Any top-level value
     * other than an object throws IllegalStateException.
     */
    public static final ArrayList prettyJson(String str) {
        StringReader stringReader = new StringReader(str);
        q_2 element;
        try {
            a4.a_2 jsonReader = new a4.a_2(stringReader);
            element = d_2.E(jsonReader);
            if (!(element instanceof s_2) && jsonReader.e0() != 10) {
                throw new r_2("Did not consume the entire document.");
            }
        } catch (a4.d_2 e) {
            throw new r_2(e);
        } catch (IOException e) {
            throw new r_2(e);
        } catch (NumberFormatException e) {
            throw new r_2(e);
        }
        if (!(element instanceof t_2)) {
            throw new IllegalStateException("Not a JSON Object: " + element);
        }
        t_2 jsonObject = (t_2) element;
        n_2 gson = (n_2) l4.LoggingInterceptor.prettyGson.getValue();
        StringWriter stringWriter = new StringWriter();
        try {
            gson.f(jsonObject, gson.d(stringWriter));
        } catch (IOException e) {
            throw new r_2(e);
        }
        return f_2.F(new StringReader(stringWriter.toString()));
    }

    /**
     * Splits str into pieces of at most maxLength characters. When str is longer than maxLength,
     * maxLength must be at least 30, because each window looks back 30 characters. Empty input
     * gives o.a.
     */
    public static final List chunk(int maxLength, String str) {
        boolean isEmpty = str.length() == 0;
        List list = o.a;
        if (isEmpty) {
            return list;
        }
        if (str.length() <= maxLength) {
            return t2.b_2.X(str);
        }
        int start = 0;
        boolean more = true;
        ArrayList arrayList = new ArrayList();
        while (more) {
            int end = start + maxLength;
            if (end <= str.length()) {
                String substring = str.substring(start, end);
                q4.a_2.r(substring, "substring(...)");
                // Prefer to cut after the last break character within the final 30 characters
                String tail = substring.substring(substring.length() - 30);
                q4.a_2.r(tail, "substring(...)");
                char[] cArr = (char[]) breakChars.getValue();
                int lastBreak = h_2.n1(h_2.e1(tail), tail, false, cArr);
                if (lastBreak < 0) {
                    arrayList.add(substring);
                } else {
                    // Cut right after the break. With maxLength 100, start 0 and a break at tail
                    // index 20, end becomes 100 - 30 + 20 + 1 = 91. Each piece still advances by
                    // at least maxLength - 29.
                    end = end - 30 + lastBreak + 1;
                    String shortened = str.substring(start, end);
                    q4.a_2.r(shortened, "substring(...)");
                    arrayList.add(shortened);
                }
                start = end;
            } else {
                int length = str.length();
                String rest = str.substring(start, length);
                q4.a_2.r(rest, "substring(...)");
                arrayList.add(rest);
                more = false;
            }
        }
        return arrayList;
    }

    public static final List prettyXml(String str) {
        if (str.length() == 0) {
            return t2.b_2.X("[Empty]");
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
            Transformer newTransformer = transformerFactory.newTransformer();
            newTransformer.setOutputProperty("indent", "yes");
            // The indent amount uses the Apache XSLT extension key. Implementations that ignore it
            // keep their own indentation.
            newTransformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            newTransformer.transform(streamSource, streamResult);
            String output = streamResult.getWriter().toString();
            Pattern compile = Pattern.compile(">");
            q4.a_2.r(compile, "compile(...)");
            q4.a_2.s(output, "input");
            // Breaks the line after the first tag so the XML declaration, when emitted, stands on
            // its own line.
            String replaceFirst = compile.matcher(output).replaceFirst(">\n");
            q4.a_2.r(replaceFirst, "replaceFirst(...)");
            return f_2.F(new StringReader(replaceFirst));
        } catch (TransformerException e) {
            e.printStackTrace();
            return o.a;
        }
    }
}
