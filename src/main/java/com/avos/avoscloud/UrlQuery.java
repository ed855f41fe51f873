/*
 * Builds URL query strings from key/value pairs, storing each pair in a map under its
 * percent-encoded key. addParam and the Map constructor encode through canonicalize. canonicalize
 * scans for characters that need changing and only then hands off to writeCanonical, which emits
 * UTF-8 %XX escapes. appendParams joins the encoded pairs onto a URL after '?', while
 * buildQueryString joins the keys with the unencoded values.
 */
package com.avos.avoscloud;

import com.avos.avoscloud.okio.Buffer;

import java.util.HashMap;
import java.util.Map;

public class UrlQuery {
  /**
   * HashMap iteration order is not insertion order, so parameters come out in no fixed order. A
   * key that encodes the same as an earlier key replaces it.
   */
  HashMap<String, ParamValue> queryParams = new HashMap<String, ParamValue>();

  public UrlQuery() {

  }

  public UrlQuery(Map<String, String> params) {
    this();

    if(params != null)
      for(Map.Entry<String, String> entry : params.entrySet())
        addParam(entry.getKey(), entry.getValue());
  }

  public String appendParams(String url) {
    if(!queryParams.isEmpty()) {
      StringBuilder sb = new StringBuilder(url);
      sb.append('?');
      int i = 0;
      for(Map.Entry<String, ParamValue> entry : queryParams.entrySet()) {
        if( i > 0)
          sb.append('&');
        sb.append(entry.getKey());
        sb.append('=');
        sb.append(entry.getValue().encoded);
        i++;
      }
      url = sb.toString();
    }

    return url;
  }

  // return canonicalized string
  static String canonicalizeRange(
          String input, int pos, int limit, String encodeSet,
          boolean alreadyEncoded, boolean plusIsSpace) {
    int codePoint;
    // If no code point needs encoding, the range is returned as a plain substring and no buffer is
    // allocated.
    for (int i = pos; i < limit; i += Character.charCount(codePoint)) {
      codePoint = input.codePointAt(i);
      if (codePoint < 0x20 || codePoint > 0x7e
              || encodeSet.indexOf(codePoint) != -1
              || codePoint == '%' && !alreadyEncoded
              || plusIsSpace && codePoint == '+') {
        // Copies the clean prefix unchanged, then encodes from the first offending code point
        // onward. For "a b", the space at index 1 triggers this, and the result is "a%20b".
        Buffer out = new Buffer();
        out.writeUtf8(input, pos, i);
        writeCanonical(
                out, input, i, limit, encodeSet, alreadyEncoded, plusIsSpace);
        return out.readUtf8();
      }
    }

    return input.substring(pos, limit);
  }

  static String canonicalize(
          String input, String encodeSet, boolean alreadyEncoded,
          boolean plusIsSpace) {
    return canonicalizeRange(input, 0, input.length(), encodeSet,
            alreadyEncoded, plusIsSpace);
  }

  static void writeCanonical(Buffer out, String input, int pos, int limit,
          String encodeSet, boolean alreadyEncoded, boolean plusIsSpace) {
    Buffer utf8Buffer = null;

    for (int i = pos; i < limit; ) {
      int codePoint = input.codePointAt(i);

      if (alreadyEncoded
          && (codePoint == '\t' || codePoint == '\n'
              || codePoint == '\f' || codePoint == '\r')) {
        // Skip this character.
      } else if (plusIsSpace && codePoint == '+') {
        // With alreadyEncoded false, a literal '+' becomes %2B so it is not read as a space. With
        // alreadyEncoded true it counts as an encoded space and becomes %20.
        out.writeUtf8( alreadyEncoded ? "%20" : "%2B");
      } else if (codePoint >= 0x20 && codePoint < 0x7f
              && encodeSet.indexOf(codePoint) == -1
              && (codePoint != '%' || alreadyEncoded)) {
        // Keep the code point as is.
        out.writeUtf8CodePoint(codePoint);
      } else {
        // Percent-encode each UTF-8 byte as %XX.
        if (utf8Buffer == null) {
          utf8Buffer = new Buffer();
        }
        utf8Buffer.writeUtf8CodePoint(codePoint);
        while (!utf8Buffer.exhausted()) {
          // Masking with 0xff turns the signed byte into 0 to 255, so the shift yields the correct
          // high nibble. For example, 'é' is UTF-8 bytes C3 A9 and is written as %C3%A9.
          int b = utf8Buffer.readByte() & 0xff;
          out.writeByte('%');
          out.writeByte(HEX_DIGITS[(b >> 4) & 0xf]);
          out.writeByte(HEX_DIGITS[b & 0xf]);
        }
      }

      i += Character.charCount(codePoint);
    }
  }

  private static class ParamValue {
    String encoded;
    String value;

    public static ParamValue of(String param) {
      ParamValue pv = new ParamValue();
      // alreadyEncoded is false, so a literal '%' becomes %25, and plusIsSpace is true, so '+'
      // becomes %2B. The raw string is kept alongside in value.
      pv.encoded = canonicalize(param, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, true);
      pv.value = param;
      return pv;
    }

    public String getValue() {
      return value;
    }
  }

  private static final char[] HEX_DIGITS = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };


  public void addParam(String key, Object value) {
    String ekey = canonicalize(key, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, true);
    // A null value throws NullPointerException here; a non-string value is stored by its toString
    // form.
    queryParams.put(ekey, ParamValue.of(value.toString()));
  }

  public boolean isEmpty() {
    return queryParams == null || queryParams.isEmpty();
  }

  /**
   * Unlike appendParams, this joins the keys with the raw value strings; it returns "" when there
   * are no parameters.
   */
  protected String buildQueryString() {
    if(queryParams.isEmpty())
      return "";
    StringBuilder sb = new StringBuilder();
    int i =0;
    for(Map.Entry<String,ParamValue> entry : queryParams.entrySet()) {
      if (i > 0)
        sb.append('&');
      sb.append(entry.getKey());
      sb.append('=');
      sb.append(entry.getValue().getValue());
      i++;
    }
    return sb.toString();
  }
}
