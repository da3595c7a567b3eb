package com.calrizo.communication;

import app.util.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;

import responses.ResponseParser;

/**
 * The request queue's raw-stream parser: reads a response body as UTF-8 text (kind 12, which
 * executeJsonRequest and RemoteStopTask use) or as raw bytes (any other kind, e.g. 13 for
 * ArtworkLoadTask). (Split out of app.backup.ui.ReviewAndStreamHelper, whose readStream it was.)
 */
public final class RawStreamParser implements ResponseParser {
    public final int kind;

    public RawStreamParser(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 12 returns the stream as UTF-8 text, any other kind as raw bytes. Both read in
     * 4096-element chunks until read returns -1. The stream is never closed here.
     */
    public Object readStream(ErrorCheckingInputStream inputStream) throws IOException {
        switch (this.kind) {
            case 12: {
                int ioFlags = IoUtils.ZERO;
                Charset charset = Charset.forName("utf-8");
                StringWriter writer = new StringWriter();
                Reader reader = new InputStreamReader(inputStream, charset == null ? Charset.defaultCharset() : charset);
                char[] buffer = new char[4096];
                while (true) {
                    int read = reader.read(buffer);
                    if (-1 == read) {
                        return writer.toString();
                    }
                    writer.write(buffer, 0, read);
                }
            }
            default: {
                int ioFlags = IoUtils.ZERO;
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (-1 == read) {
                        return output.toByteArray();
                    }
                    output.write(buffer, 0, read);
                }
            }
        }
    }
}
