/*
 * Plain JUnit checks of TextFormatter: formatBody turns a body into display lines given a pretty
 * flag, a media type and a width, chunk splits long text, and padToLimit fills a line to a fixed
 * length.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;

import org.junit.Test;

public class TextFormatterTest {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType XML = MediaType.get("text/xml");

    @Test
    public void emptyAndPlainBodies() {
        // An empty body becomes a single marker line, and with pretty set to false the text is
        // kept as it is.
        assertEquals(Arrays.asList("[Empty]"), TextFormatter.formatBody("", true, JSON, 100));
        assertEquals(Arrays.asList("{\"a\":1}"), TextFormatter.formatBody("{\"a\":1}", false, JSON, 100));
        // Not an object: pretty printing fails and the raw text is shown.
        assertEquals(Arrays.asList("[1,2]"), TextFormatter.formatBody("[1,2]", true, null, 100));
    }

    @Test
    public void prettyJsonAndXml() {
        // A JSON object is pretty printed with a two-space indent even when no media type is
        // given.
        assertEquals(Arrays.asList("{", "  \"a\": 1,", "  \"b\": [", "    true", "  ]", "}"),
                TextFormatter.formatBody("{\"a\":1,\"b\":[true]}", true, null, 100));
        // An XML media type produces indented XML starting with an XML declaration.
        List<String> xml = TextFormatter.formatBody("<a><b>1</b></a>", true, XML, 100);
        assertTrue(xml.toString(), xml.contains("  <b>1</b>"));
        assertTrue(xml.toString(), xml.get(0).startsWith("<?xml"));
        // Broken XML falls back to the raw text.
        assertEquals(Arrays.asList("<a><b></a>"), TextFormatter.formatBody("<a><b></a>", true, XML, 100));
    }

    @Test
    public void chunksCutAfterTheLastBreakInTheTail() {
        // The 140 characters are 80 x, a comma and 59 y; within the first 100 the last break is
        // the comma, so the first chunk ends just after it.
        String text = "x".repeat(80) + "," + "y".repeat(59);
        assertEquals(Arrays.asList("x".repeat(80) + ",", "y".repeat(59)), TextFormatter.chunk(100, text));
        String noBreak = "z".repeat(250);
        // With no break at all, 250 characters are cut at every 100, leaving 50 in the last chunk,
        // and empty text gives no chunks.
        assertEquals(Arrays.asList("z".repeat(100), "z".repeat(100), "z".repeat(50)), TextFormatter.chunk(100, noBreak));
        assertEquals(Arrays.asList(), TextFormatter.chunk(100, ""));
    }

    @Test
    public void padsToTheLimitOnly() {
        // Short text is filled to 1024 characters with the line-drawing character, while text
        // already 1024 long comes back unchanged.
        String padded = TextFormatter.padToLimit("abc");
        assertEquals(1024, padded.length());
        assertTrue(padded.startsWith("abc━"));
        String full = "q".repeat(1024);
        assertEquals(full, TextFormatter.padToLimit(full));
    }
}
