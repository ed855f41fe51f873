/*
 * Checks that UrlQuery appends its parameters to a base URL as a percent-encoded query string, and
 * leaves the URL as it is when there are no parameters.
 */
package com.avos.avoscloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class UrlQueryTest {

  @Test
  public void appendParamsEncodesEachPair() {
    Map<String, String> params = new LinkedHashMap<String, String>();
    // The space must become %20 rather than +, the plus %2B, and é its UTF-8 bytes %C3%A9.
    params.put("q", "star wars+é");
    params.put("a b", "c");
    params.put("count", "20");
    String url = new UrlQuery(params).appendParams("http://host/search");

    assertTrue(url.startsWith("http://host/search?"));
    String[] pairs = url.substring("http://host/search?".length()).split("&");
    // The pairs are compared as a set, so the test does not depend on parameter order.
    assertEquals(new HashSet<String>(Arrays.asList("q=star%20wars%2B%C3%A9", "a%20b=c", "count=20")),
        new HashSet<String>(Arrays.asList(pairs)));
  }

  @Test
  public void appendParamsLeavesUrlWithoutParams() {
    assertEquals("http://host/search", new UrlQuery().appendParams("http://host/search"));
  }
}
