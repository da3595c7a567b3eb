package com.calrizo.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import proto.WhiteLabelFeaturesProtoBuilder;

public final class WhiteLabelFeaturesProto extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final int ISBACKUPENABLED_FIELD_NUMBER = 1;
    public static final int ISBRIEFCASEENABLED_FIELD_NUMBER = 2;
    public static final int ISLOGINPERMITTED_FIELD_NUMBER = 10;
    public static final int ISMUSICENABLED_FIELD_NUMBER = 3;
    public static final int ISMUSICPLAYERENABLED_FIELD_NUMBER = 4;
    public static final int ISRESELLERCOBRANDINGENABLED_FIELD_NUMBER = 6;
    public static final int ISRESELLERWHITELABELENABLED_FIELD_NUMBER = 7;
    public static final int ISSENDTOAPPENABLED_FIELD_NUMBER = 11;
    public static final int ISSHARINGENABLED_FIELD_NUMBER = 8;
    public static final int ISSTREAMINGENABLED_FIELD_NUMBER = 5;
    public static final int ISTEAMFOLDERENABLED_FIELD_NUMBER = 9;
    private static final WhiteLabelFeaturesProto DEFAULT_INSTANCE = new WhiteLabelFeaturesProto();
    private static volatile Parser PARSER;
    private boolean isBackupEnabled_;
    private boolean isBriefcaseEnabled_;
    private boolean isLoginPermitted_;
    private boolean isMusicEnabled_;
    private boolean isMusicPlayerEnabled_;
    private boolean isResellerCoBrandingEnabled_;
    private boolean isResellerWhiteLabelEnabled_;
    private boolean isSendToAppEnabled_;
    private boolean isSharingEnabled_;
    private boolean isStreamingEnabled_;
    private boolean isTeamFolderEnabled_;

    static {
        GeneratedMessageLite.registerDefaultInstance(WhiteLabelFeaturesProto.class, DEFAULT_INSTANCE);
    }

    private WhiteLabelFeaturesProto() {
    }

    private void clearIsBackupEnabled() {
        this.isBackupEnabled_ = false;
    }

    private void clearIsBriefcaseEnabled() {
        this.isBriefcaseEnabled_ = false;
    }

    private void clearIsLoginPermitted() {
        this.isLoginPermitted_ = false;
    }

    private void clearIsMusicEnabled() {
        this.isMusicEnabled_ = false;
    }

    private void clearIsMusicPlayerEnabled() {
        this.isMusicPlayerEnabled_ = false;
    }

    private void clearIsResellerCoBrandingEnabled() {
        this.isResellerCoBrandingEnabled_ = false;
    }

    private void clearIsResellerWhiteLabelEnabled() {
        this.isResellerWhiteLabelEnabled_ = false;
    }

    private void clearIsSendToAppEnabled() {
        this.isSendToAppEnabled_ = false;
    }

    private void clearIsSharingEnabled() {
        this.isSharingEnabled_ = false;
    }

    private void clearIsStreamingEnabled() {
        this.isStreamingEnabled_ = false;
    }

    private void clearIsTeamFolderEnabled() {
        this.isTeamFolderEnabled_ = false;
    }

    public  static void applyIsBackupEnabled(WhiteLabelFeaturesProto whiteLabelFeaturesProto, boolean v) {
        whiteLabelFeaturesProto.setIsBackupEnabled(v);
    }

    public static void applyIsBriefcaseEnabled(WhiteLabelFeaturesProto whiteLabelFeaturesProto, boolean v) {
        whiteLabelFeaturesProto.setIsBriefcaseEnabled(v);
    }

    public static WhiteLabelFeaturesProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyIsLoginPermitted(WhiteLabelFeaturesProto whiteLabelFeaturesProto, boolean v) {
        whiteLabelFeaturesProto.setIsLoginPermitted(v);
    }

    public static void applyIsMusicEnabled(WhiteLabelFeaturesProto whiteLabelFeaturesProto, boolean v) {
        whiteLabelFeaturesProto.setIsMusicEnabled(v);
    }

    public static void applyIsMusicPlayerEnabled(WhiteLabelFeaturesProto whiteLabelFeaturesProto, boolean v) {
        whiteLabelFeaturesProto.setIsMusicPlayerEnabled(v);
    }

    public static void applyIsResellerCoBrandingEnabled(WhiteLabelFeaturesProto whiteLabelFeaturesProto, boolean v) {
        whiteLabelFeaturesProto.setIsResellerCoBrandingEnabled(v);
    }

    public static void applyIsResellerWhiteLabelEnabled(WhiteLabelFeaturesProto whiteLabelFeaturesProto, boolean v) {
        whiteLabelFeaturesProto.setIsResellerWhiteLabelEnabled(v);
    }

    public static WhiteLabelFeaturesProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static void applyIsSendToAppEnabled(WhiteLabelFeaturesProto whiteLabelFeaturesProto, boolean v) {
        whiteLabelFeaturesProto.setIsSendToAppEnabled(v);
    }

    public static void applyIsSharingEnabled(WhiteLabelFeaturesProto whiteLabelFeaturesProto, boolean v) {
        whiteLabelFeaturesProto.setIsSharingEnabled(v);
    }

    public static void applyIsStreamingEnabled(WhiteLabelFeaturesProto whiteLabelFeaturesProto, boolean v) {
        whiteLabelFeaturesProto.setIsStreamingEnabled(v);
    }

    public static void applyIsTeamFolderEnabled(WhiteLabelFeaturesProto whiteLabelFeaturesProto, boolean v) {
        whiteLabelFeaturesProto.setIsTeamFolderEnabled(v);
    }

    public static WhiteLabelFeaturesProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static WhiteLabelFeaturesProtoBuilder newBuilder() {
        return (WhiteLabelFeaturesProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WhiteLabelFeaturesProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIsBackupEnabled(boolean value) {
        this.isBackupEnabled_ = value;
    }

    private void setIsBriefcaseEnabled(boolean value) {
        this.isBriefcaseEnabled_ = value;
    }

    private void setIsLoginPermitted(boolean value) {this.isLoginPermitted_ = value;}

    private void setIsMusicEnabled(boolean value) {
        this.isMusicEnabled_ = value;
    }

    private void setIsMusicPlayerEnabled(boolean value) {
        this.isMusicPlayerEnabled_ = value;
    }

    private void setIsResellerCoBrandingEnabled(boolean value) {this.isResellerCoBrandingEnabled_ = value;}

    private void setIsResellerWhiteLabelEnabled(boolean value) {this.isResellerWhiteLabelEnabled_ = value;}

    private void setIsSendToAppEnabled(boolean value) {this.isSendToAppEnabled_ = value;}

    private void setIsSharingEnabled(boolean value) {this.isSharingEnabled_ = value;}

    private void setIsStreamingEnabled(boolean value) {
        this.isStreamingEnabled_ = value;
    }

    private void setIsTeamFolderEnabled(boolean value) {
        this.isTeamFolderEnabled_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = {"isBackupEnabled_", "isBriefcaseEnabled_", "isMusicEnabled_", "isMusicPlayerEnabled_", "isStreamingEnabled_", "isResellerCoBrandingEnabled_", "isResellerWhiteLabelEnabled_", "isSharingEnabled_", "isTeamFolderEnabled_", "isLoginPermitted_", "isSendToAppEnabled_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0007\n\u0007\u000b\u0007", fieldNames);
            case 3:
                return new WhiteLabelFeaturesProto();
            case 4:
                return new WhiteLabelFeaturesProtoBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (WhiteLabelFeaturesProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean getIsBackupEnabled() {
        return this.isBackupEnabled_;
    }

    public boolean getIsBriefcaseEnabled() {
        return this.isBriefcaseEnabled_;
    }

    public boolean getIsLoginPermitted() {
        return this.isLoginPermitted_;
    }

    public boolean getIsMusicEnabled() {
        return this.isMusicEnabled_;
    }

    public boolean getIsMusicPlayerEnabled() {
        return this.isMusicPlayerEnabled_;
    }

    public boolean getIsResellerCoBrandingEnabled() {return this.isResellerCoBrandingEnabled_;}

    public boolean getIsResellerWhiteLabelEnabled() {return this.isResellerWhiteLabelEnabled_;}

    public boolean getIsSendToAppEnabled() {return this.isSendToAppEnabled_;}

    public boolean getIsSharingEnabled() {return this.isSharingEnabled_;}

    public boolean getIsStreamingEnabled() {
        return this.isStreamingEnabled_;
    }

    public boolean getIsTeamFolderEnabled() {
        return this.isTeamFolderEnabled_;
    }

    public static WhiteLabelFeaturesProtoBuilder newBuilder(WhiteLabelFeaturesProto whiteLabelFeaturesProto) {
        return (WhiteLabelFeaturesProtoBuilder) DEFAULT_INSTANCE.createBuilder(whiteLabelFeaturesProto);
    }

    public static WhiteLabelFeaturesProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static WhiteLabelFeaturesProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static WhiteLabelFeaturesProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WhiteLabelFeaturesProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static WhiteLabelFeaturesProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WhiteLabelFeaturesProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WhiteLabelFeaturesProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WhiteLabelFeaturesProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static WhiteLabelFeaturesProto parseFrom(CodedInputStream codedInput) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static WhiteLabelFeaturesProto parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }
}
