package com.calrizo.data;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import protobuilders.FileIconTypeProtoBuilder;
import protobuilders.FileIconTypeProtoOrBuilder;

public final class FileIconTypeProto extends GeneratedMessageLite<FileIconTypeProto, FileIconTypeProtoBuilder>
        implements FileIconTypeProtoOrBuilder {
    public static final int EXTENSION_FIELD_NUMBER = 1;
    public static final int ICONGROUP_FIELD_NUMBER = 2;
    private String extension_;
    private String iconGroup_;
    private static final FileIconTypeProto DEFAULT_INSTANCE;
    private static volatile Parser<FileIconTypeProto> PARSER;

    private void setExtension(String value) {
        value.getClass();
        this.extension_ = value;
    }

    private void clearExtension() {
        this.extension_ = getDefaultInstance().getExtension();
    }

    public String getExtension() {
        return this.extension_;
    }

    public ByteString getExtensionBytes() {
        return ByteString.copyFromUtf8(this.extension_);
    }

    private void setExtensionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.extension_ = value.toStringUtf8();
    }

    private void setIconGroup(String value) {
        value.getClass();
        this.iconGroup_ = value;
    }

    private void clearIconGroup() {
        this.iconGroup_ = getDefaultInstance().getIconGroup();
    }

    public String getIconGroup() {
        return this.iconGroup_;
    }

    public ByteString getIconGroupBytes() {
        return ByteString.copyFromUtf8(this.iconGroup_);
    }

    private void setIconGroupBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.iconGroup_ = value.toStringUtf8();
    }

    public static FileIconTypeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FileIconTypeProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the ordinal order of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"extension_", "iconGroup_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new FileIconTypeProto();
            case 4:
                return new FileIconTypeProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FileIconTypeProto> PARSER = FileIconTypeProto.PARSER;
                if (PARSER == null) {
                    synchronized (FileIconTypeProto.class) {
                        PARSER = FileIconTypeProto.PARSER;
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<FileIconTypeProto>(DEFAULT_INSTANCE);
                            FileIconTypeProto.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new FileIconTypeProto();
        GeneratedMessageLite.registerDefaultInstance(FileIconTypeProto.class, DEFAULT_INSTANCE);
    }

    private FileIconTypeProto() {
        this.extension_ = "";
        this.iconGroup_ = "";
    }

    public static void setExtensionOf(FileIconTypeProto instance, String value) {
        instance.setExtension(value);
    }

    public static FileIconTypeProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setIconGroupOf(FileIconTypeProto instance, String value) {
        instance.setIconGroup(value);
    }

    public static FileIconTypeProtoBuilder newBuilder() {
        return (FileIconTypeProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FileIconTypeProtoBuilder newBuilder(FileIconTypeProto prototype) {
        return (FileIconTypeProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FileIconTypeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (FileIconTypeProto) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FileIconTypeProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FileIconTypeProto) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileIconTypeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (FileIconTypeProto) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FileIconTypeProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FileIconTypeProto) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileIconTypeProto parseFrom(InputStream input) throws IOException {
        return (FileIconTypeProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FileIconTypeProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FileIconTypeProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FileIconTypeProto parseDelimitedFrom(InputStream input) throws IOException {
        return (FileIconTypeProto) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FileIconTypeProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FileIconTypeProto) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FileIconTypeProto parseFrom(CodedInputStream input) throws IOException {
        return (FileIconTypeProto) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FileIconTypeProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FileIconTypeProto) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FileIconTypeProto parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return (FileIconTypeProto) parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static FileIconTypeProto parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FileIconTypeProto) parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }
}
