package com.calrizo.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.L0_2;
import com.google.protobuf.Parser;
import com.google.protobuf.e_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import protos.FileIconTypeProtoOrBuilder;
import protos.SupportedIconTypesProtoBuilder;

public final class SupportedIconTypesProto extends
        GeneratedMessageLite<
                SupportedIconTypesProto, SupportedIconTypesProtoBuilder>
implements
        L0_2
 {
    private SupportedIconTypesProto() {
        fileIconTypes_ = emptyProtobufList();
    }
    public static final int FILEICONTYPES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<FileIconTypeProto> fileIconTypes_;
    /**
     * <code>repeated FileIconTypeProto fileIconTypes = 1;</code>
     */
    public List<FileIconTypeProto> getFileIconTypesList() {
        return fileIconTypes_;
    }
    /**
     * <code>repeated FileIconTypeProto fileIconTypes = 1;</code>
     */
    public List<? extends FileIconTypeProtoOrBuilder>
    getFileIconTypesOrBuilderList() {
        return fileIconTypes_;
    }
    /**
     * <code>repeated FileIconTypeProto fileIconTypes = 1;</code>
     */
    public int getFileIconTypesCount() {
        return fileIconTypes_.size();
    }
    /**
     * <code>repeated FileIconTypeProto fileIconTypes = 1;</code>
     */
    public FileIconTypeProto getFileIconTypes(int index) {
        return fileIconTypes_.get(index);
    }
    /**
     * <code>repeated FileIconTypeProto fileIconTypes = 1;</code>
     */
    public FileIconTypeProtoOrBuilder getFileIconTypesOrBuilder(
            int index) {
        return fileIconTypes_.get(index);
    }
    // Replaces the list with a mutable copy when it is no longer mutable
    private void ensureFileIconTypesIsMutable() {
        Internal.ProtobufList<FileIconTypeProto> tmp = fileIconTypes_;
        if (!((e_2) tmp).k) {
            fileIconTypes_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated FileIconTypeProto fileIconTypes = 1;</code>
     */
    private void setFileIconTypes(
            int index, FileIconTypeProto value) {
        value.getClass();
        ensureFileIconTypesIsMutable();
        fileIconTypes_.set(index, value);
    }

    /**
     * <code>repeated FileIconTypeProto fileIconTypes = 1;</code>
     */
    private void addFileIconTypes(FileIconTypeProto value) {
        value.getClass();
        ensureFileIconTypesIsMutable();
        fileIconTypes_.add(value);
    }

    /**
     * <code>repeated FileIconTypeProto fileIconTypes = 1;</code>
     */
    private void addFileIconTypes(
            int index, FileIconTypeProto value) {
        value.getClass();
        ensureFileIconTypesIsMutable();
        fileIconTypes_.add(index, value);
    }

    /**
     * <code>repeated FileIconTypeProto fileIconTypes = 1;</code>
     */
    private void addAllFileIconTypes(
            Iterable<? extends FileIconTypeProto> values) {
        ensureFileIconTypesIsMutable();
        AbstractMessageLite.addAll(
                values, fileIconTypes_);
    }

    /**
     * <code>repeated FileIconTypeProto fileIconTypes = 1;</code>
     */
    private void clearFileIconTypes() {
        fileIconTypes_ = emptyProtobufList();
    }

    public static void clearFileIconTypesOf(
            SupportedIconTypesProto m
    ) {
        m.clearFileIconTypes();
    }

    /**
     * <code>repeated FileIconTypeProto fileIconTypes = 1;</code>
     */
    private void removeFileIconTypes(int index) {
        ensureFileIconTypesIsMutable();
        fileIconTypes_.remove(index);
    }

    public static SupportedIconTypesProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SupportedIconTypesProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SupportedIconTypesProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }public static SupportedIconTypesProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SupportedIconTypesProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SupportedIconTypesProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SupportedIconTypesProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SupportedIconTypesProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SupportedIconTypesProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SupportedIconTypesProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SupportedIconTypesProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SupportedIconTypesProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SupportedIconTypesProtoBuilder newBuilder() {
        return (SupportedIconTypesProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static SupportedIconTypesProtoBuilder newBuilder(SupportedIconTypesProto prototype) {
        return (SupportedIconTypesProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches on the position of the requested operation in the enum
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[] {
                        "fileIconTypes_",
                        FileIconTypeProto.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new SupportedIconTypesProto();
            }
            case 4: {
                return new SupportedIconTypesProtoBuilder(defaultInstance());
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SupportedIconTypesProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final SupportedIconTypesProto DEFAULT_INSTANCE;
    static {
        SupportedIconTypesProto defaultInstance = new SupportedIconTypesProto();
        GeneratedMessageLite.registerDefaultInstance(
                SupportedIconTypesProto.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
    private static volatile Parser PARSER;

    public static void addAllFileIconTypesOf(SupportedIconTypesProto m, ArrayList l) {
        m.addAllFileIconTypes(l);
    }

    public static SupportedIconTypesProto getDefaultInstance() { return DEFAULT_INSTANCE; }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static SupportedIconTypesProto defaultInstance() { return DEFAULT_INSTANCE; }
}
