package com.calrizo.data;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import protobuilders.BackupSettingsProtoBuilder;

public final class BackupSettingsProto extends GeneratedMessageLite<BackupSettingsProto, BackupSettingsProtoBuilder>
        implements MessageLiteOrBuilder {
    public static final int CONFIGURECOMPLETE_FIELD_NUMBER = 1;
    public static final int ENABLED_FIELD_NUMBER = 2;
    public static final int USEMOBILEDATA_FIELD_NUMBER = 3;
    public static final int DEVICENAME_FIELD_NUMBER = 4;
    private boolean configureComplete_;
    private boolean enabled_;
    private boolean useMobileData_;
    private String deviceName_;
    private static final BackupSettingsProto DEFAULT_INSTANCE;
    private static volatile Parser<BackupSettingsProto> PARSER;

    private void setConfigureComplete(boolean value) {
        this.configureComplete_ = value;
    }

    private void clearConfigureComplete() {
        this.configureComplete_ = false;
    }

    public boolean getConfigureComplete() {
        return this.configureComplete_;
    }

    private void setEnabled(boolean value) {
        this.enabled_ = value;
    }

    private void clearEnabled() {
        this.enabled_ = false;
    }

    public boolean getEnabled() {
        return this.enabled_;
    }

    private void setUseMobileData(boolean value) {
        this.useMobileData_ = value;
    }

    private void clearUseMobileData() {
        this.useMobileData_ = false;
    }

    public boolean getUseMobileData() {
        return this.useMobileData_;
    }

    private void setDeviceName(String value) {
        value.getClass();
        this.deviceName_ = value;
    }

    private void clearDeviceName() {
        this.deviceName_ = getDefaultInstance().getDeviceName();
    }

    public String getDeviceName() {
        return this.deviceName_;
    }

    public ByteString getDeviceNameBytes() {
        return ByteString.copyFromUtf8(this.deviceName_);
    }

    private void setDeviceNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.deviceName_ = value.toStringUtf8();
    }

    public static BackupSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BackupSettingsProto> parser() {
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
                Object[] objects = new Object[]{"configureComplete_", "enabled_", "useMobileData_", "deviceName_"};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new BackupSettingsProto();
            case 4:
                return new BackupSettingsProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<BackupSettingsProto> PARSER = BackupSettingsProto.PARSER;
                if (PARSER == null) {
                    synchronized (BackupSettingsProto.class) {
                        PARSER = BackupSettingsProto.PARSER;
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<BackupSettingsProto>(DEFAULT_INSTANCE);
                            BackupSettingsProto.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new BackupSettingsProto();
        GeneratedMessageLite.registerDefaultInstance(BackupSettingsProto.class, DEFAULT_INSTANCE);
    }

    private BackupSettingsProto() {
        this.deviceName_ = "";
    }

    public static void setConfigureCompleteOf(BackupSettingsProto instance, boolean value) {
        instance.setConfigureComplete(value);
    }

    public static BackupSettingsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setEnabledOf(BackupSettingsProto instance, boolean value) {
        instance.setEnabled(value);
    }

    public static void setUseMobileDataOf(BackupSettingsProto instance, boolean value) {
        instance.setUseMobileData(value);
    }

    public static void clearDeviceNameOf(BackupSettingsProto instance) {
        instance.clearDeviceName();
    }

    public static void setDeviceNameOf(BackupSettingsProto instance, String value) {
        instance.setDeviceName(value);
    }

    public static BackupSettingsProtoBuilder newBuilder() {
        return (BackupSettingsProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BackupSettingsProtoBuilder newBuilder(BackupSettingsProto prototype) {
        return (BackupSettingsProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BackupSettingsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (BackupSettingsProto) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BackupSettingsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BackupSettingsProto) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BackupSettingsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (BackupSettingsProto) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BackupSettingsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BackupSettingsProto) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BackupSettingsProto parseFrom(InputStream input) throws IOException {
        return (BackupSettingsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BackupSettingsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BackupSettingsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BackupSettingsProto parseDelimitedFrom(InputStream input) throws IOException {
        return (BackupSettingsProto) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BackupSettingsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BackupSettingsProto) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BackupSettingsProto parseFrom(CodedInputStream input) throws IOException {
        return (BackupSettingsProto) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BackupSettingsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BackupSettingsProto) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BackupSettingsProto parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return (BackupSettingsProto) parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static BackupSettingsProto parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BackupSettingsProto) parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }
}
