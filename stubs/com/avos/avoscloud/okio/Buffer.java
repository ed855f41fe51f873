package com.avos.avoscloud.okio;

/**
 * Stand-in for the okio copy that LeanCloud's SDK repackages (the SDK is not served): the members
 * UrlQuery calls, handed on to the served okio.
 */
public final class Buffer {
  private final okio.Buffer buffer = new okio.Buffer();

  public Buffer writeUtf8(String string) {
    buffer.writeUtf8(string);
    return this;
  }

  public Buffer writeUtf8(String string, int beginIndex, int endIndex) {
    buffer.writeUtf8(string, beginIndex, endIndex);
    return this;
  }

  public Buffer writeUtf8CodePoint(int codePoint) {
    buffer.writeUtf8CodePoint(codePoint);
    return this;
  }

  public Buffer writeByte(int b) {
    buffer.writeByte(b);
    return this;
  }

  public byte readByte() {
    return buffer.readByte();
  }

  public String readUtf8() {
    return buffer.readUtf8();
  }

  public boolean exhausted() {
    return buffer.exhausted();
  }
}
