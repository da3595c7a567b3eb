package com.calrizo.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.W_2;
import com.google.protobuf.e_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import builders.KeyValuePairOrBuilder;
import builders.UserAccountBuilder;

/**
 * Contains user account information.
 *
 */
public final class UserAccountProto extends
        GeneratedMessageLite<UserAccountProto,
        UserAccountBuilder> implements
        MessageLiteOrBuilder {
    public static final int ACCOUNTID_FIELD_NUMBER = 1;
    public static final int ACCOUNTSTATUS_FIELD_NUMBER = 10;
    public static final int ACCOUNTTYPE_FIELD_NUMBER = 9;
    public static final int BRANDID_FIELD_NUMBER = 2;
    public static final int BRANDSTRINGS_FIELD_NUMBER = 14;
    public static final int BRIEFCASEROOTID_FIELD_NUMBER = 3;
    private static final UserAccountProto DEFAULT_INSTANCE;
    public static final int FIRSTNAME_FIELD_NUMBER = 5;
    public static final int HASBILLINGDETAILS_FIELD_NUMBER = 11;
    public static final int LASTAUTHENTICATIONTIME_FIELD_NUMBER = 4;
    public static final int LASTNAME_FIELD_NUMBER = 6;
    private static volatile Parser<UserAccountProto> PARSER;
    public static final int SUBDOMAIN_FIELD_NUMBER = 8;
    public static final int USERNAME_FIELD_NUMBER = 7;
    public static final int WHITELABELFEATURES_FIELD_NUMBER = 12;
    private int accountId_;
    private int accountStatus_;
    private int accountType_;
    private int brandId_;
    private Internal.ProtobufList<KeyValuePair> brandStrings_ = GeneratedMessageLite.emptyProtobufList();
    private String briefcaseRootId_ = "";
    private String firstName_ = "";
    private boolean hasBillingDetails_;
    private long lastAuthenticationTime_;
    private String lastName_ = "";
    private String subDomain_ = "";
    private String username_ = "";
    private WhiteLabelFeaturesProto whiteLabelFeatures_;

    static {
        DEFAULT_INSTANCE = new UserAccountProto();
        GeneratedMessageLite.registerDefaultInstance(UserAccountProto.class, DEFAULT_INSTANCE);
    }

    private UserAccountProto() {
    }

    private void addAllBrandStrings(Iterable<? extends KeyValuePair> iterable) {
        ensureBrandStringsIsMutable();
        AbstractMessageLite.addAll(iterable, this.brandStrings_);
    }

    private void addBrandStrings(KeyValuePair keyValuePair) {
        keyValuePair.getClass();
        ensureBrandStringsIsMutable();
        this.brandStrings_.add(keyValuePair);
    }

    private void clearAccountId() {
        this.accountId_ = 0;
    }

    private void clearAccountStatus() {
        this.accountStatus_ = 0;
    }

    private void clearAccountType() {
        this.accountType_ = 0;
    }

    private void clearBrandId() {
        this.brandId_ = 0;
    }

    private void clearBrandStrings() {
        this.brandStrings_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearBriefcaseRootId() {
        this.briefcaseRootId_ = getDefaultInstance().getBriefcaseRootId();
    }

    private void clearFirstName() {
        this.firstName_ = getDefaultInstance().getFirstName();
    }

    private void clearHasBillingDetails() {
        this.hasBillingDetails_ = false;
    }

    private void clearLastAuthenticationTime() {
        this.lastAuthenticationTime_ = 0L;
    }

    private void clearLastName() {
        this.lastName_ = getDefaultInstance().getLastName();
    }

    private void clearSubDomain() {
        this.subDomain_ = getDefaultInstance().getSubDomain();
    }

    private void clearUsername() {
        this.username_ = getDefaultInstance().getUsername();
    }

    private void clearWhiteLabelFeatures() {
        this.whiteLabelFeatures_ = null;
    }

    private void ensureBrandStringsIsMutable() {
        Internal.ProtobufList<KeyValuePair> protobufList = this.brandStrings_;
        if (!((e_2) protobufList).k) {
            this.brandStrings_ =
                    GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static void addAllBrandStringsTo(UserAccountProto userAccountProto,
            ArrayList arrayList) {
        userAccountProto.addAllBrandStrings(arrayList);
    }

    public static void applyAccountId(UserAccountProto userAccountProto, int i) {
        userAccountProto.setAccountId(i);
    }

    public static UserAccountProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyAccountStatus(UserAccountProto userAccountProto, int i) {
        userAccountProto.setAccountStatus(i);
    }

    public static void applyAccountType(UserAccountProto userAccountProto, int i) {
        userAccountProto.setAccountType(i);
    }

    public static void applyBrandId(UserAccountProto userAccountProto, int i) {
        userAccountProto.setBrandId(i);
    }

    public static void applyBriefcaseRootId(UserAccountProto userAccountProto, String str) {
        userAccountProto.setBriefcaseRootId(str);
    }

    public static void applyFirstName(UserAccountProto userAccountProto, String str) {
        userAccountProto.setFirstName(str);
    }

    public static void applyHasBillingDetails(UserAccountProto userAccountProto, boolean z) {
        userAccountProto.setHasBillingDetails(z);
    }

    private void mergeWhiteLabelFeatures(WhiteLabelFeaturesProto whiteLabelFeaturesProto) {
        whiteLabelFeaturesProto.getClass();
        WhiteLabelFeaturesProto whiteLabelFeaturesProto2 = this.whiteLabelFeatures_;
        if (whiteLabelFeaturesProto2 != null && whiteLabelFeaturesProto2 !=
                WhiteLabelFeaturesProto.getDefaultInstance()) {
            W_2
            newBuilder = WhiteLabelFeaturesProto.newBuilder(this.whiteLabelFeatures_);
            newBuilder.l(whiteLabelFeaturesProto);
            this.whiteLabelFeatures_ = (WhiteLabelFeaturesProto) newBuilder.h();
            return;
        }
        this.whiteLabelFeatures_ = whiteLabelFeaturesProto;
    }

    public static void applyLastAuthenticationTime(UserAccountProto userAccountProto, long j) {
        userAccountProto.setLastAuthenticationTime(j);
    }

    public static UserAccountBuilder newBuilder() {
        return (UserAccountBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void applyLastName(UserAccountProto userAccountProto, String str) {
        userAccountProto.setLastName(str);
    }

    public static void applySubDomain(UserAccountProto userAccountProto, String str) {
        userAccountProto.setSubDomain(str);
    }

    public static UserAccountProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserAccountProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<UserAccountProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void applyUsername(UserAccountProto userAccountProto, String str) {
        userAccountProto.setUsername(str);
    }

    public static void applyWhiteLabelFeatures(UserAccountProto userAccountProto,
            WhiteLabelFeaturesProto whiteLabelFeaturesProto) {
        userAccountProto.setWhiteLabelFeatures(whiteLabelFeaturesProto);
    }

    private void removeBrandStrings(int i) {
        ensureBrandStringsIsMutable();
        this.brandStrings_.remove(i);
    }

    public static UserAccountProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setAccountId(int i) {
        this.accountId_ = i;
    }

    private void setAccountStatus(int i) {
        this.accountStatus_ = i;
    }

    private void setAccountType(int i) {
        this.accountType_ = i;
    }

    private void setBrandId(int i) {
        this.brandId_ = i;
    }

    private void setBrandStrings(int i, KeyValuePair keyValuePair) {
        keyValuePair.getClass();
        ensureBrandStringsIsMutable();
        this.brandStrings_.set(i, keyValuePair);
    }

    private void setBriefcaseRootId(String str) {
        str.getClass();
        this.briefcaseRootId_ = str;
    }

    private void setBriefcaseRootIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.briefcaseRootId_ = byteString.toStringUtf8();
    }

    private void setFirstName(String str) {
        str.getClass();
        this.firstName_ = str;
    }

    private void setFirstNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.firstName_ = byteString.toStringUtf8();
    }

    private void setHasBillingDetails(boolean z) {
        this.hasBillingDetails_ = z;
    }

    private void setLastAuthenticationTime(long j) {
        this.lastAuthenticationTime_ = j;
    }

    private void setLastName(String str) {
        str.getClass();
        this.lastName_ = str;
    }

    private void setLastNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.lastName_ = byteString.toStringUtf8();
    }

    private void setSubDomain(String str) {
        str.getClass();
        this.subDomain_ = str;
    }

    private void setSubDomainBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.subDomain_ = byteString.toStringUtf8();
    }

    private void setUsername(String str) {
        str.getClass();
        this.username_ = str;
    }

    private void setUsernameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.username_ = byteString.toStringUtf8();
    }

    private void setWhiteLabelFeatures(WhiteLabelFeaturesProto whiteLabelFeaturesProto) {
        whiteLabelFeaturesProto.getClass();
        this.whiteLabelFeatures_ = whiteLabelFeaturesProto;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = {"accountId_", "brandId_", "briefcaseRootId_", "lastAuthenticationTime_", "firstName_", "lastName_", "username_", "subDomain_", "accountType_", "accountStatus_", "hasBillingDetails_", "whiteLabelFeatures_", "brandStrings_", KeyValuePair.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\r\u0000\u0000\u0001\u000e\r\u0000\u0001\u0000\u0001\u0004\u0002\u0004\u0003\u0208\u0004\u0002\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0004\n\u0004\u000b\u0007\f\t\u000e\u001b", objArr);
            case 3:
                return new UserAccountProto();
            case 4:
                return new UserAccountBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserAccountProto>
                protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (UserAccountProto.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getAccountId() {
        return this.accountId_;
    }

    public int getAccountStatus() {
        return this.accountStatus_;
    }

    public int getAccountType() {
        return this.accountType_;
    }

    public int getBrandId() {
        return this.brandId_;
    }

    public KeyValuePair getBrandStrings(int i) {
        return (KeyValuePair) this.brandStrings_.get(i);
    }

    public int getBrandStringsCount() {
        return this.brandStrings_.size();
    }

    public List<KeyValuePair> getBrandStringsList() {
        return this.brandStrings_;
    }

    public KeyValuePairOrBuilder getBrandStringsOrBuilder(
            int i) {
        return (KeyValuePairOrBuilder)
                this.brandStrings_.get(i);
    }

    public List<? extends KeyValuePairOrBuilder>
    getBrandStringsOrBuilderList() {
        return this.brandStrings_;
    }

    public String getBriefcaseRootId() {
        return this.briefcaseRootId_;
    }

    public ByteString getBriefcaseRootIdBytes() {
        return ByteString.copyFromUtf8(this.briefcaseRootId_);
    }

    public String getFirstName() {
        return this.firstName_;
    }

    public ByteString getFirstNameBytes() {
        return ByteString.copyFromUtf8(this.firstName_);
    }

    public boolean getHasBillingDetails() {
        return this.hasBillingDetails_;
    }

    public long getLastAuthenticationTime() {
        return this.lastAuthenticationTime_;
    }

    public String getLastName() {
        return this.lastName_;
    }

    public ByteString getLastNameBytes() {
        return ByteString.copyFromUtf8(this.lastName_);
    }

    public String getSubDomain() {
        return this.subDomain_;
    }

    public ByteString getSubDomainBytes() {
        return ByteString.copyFromUtf8(this.subDomain_);
    }

    public String getUsername() {
        return this.username_;
    }

    public ByteString getUsernameBytes() {
        return ByteString.copyFromUtf8(this.username_);
    }

    public WhiteLabelFeaturesProto getWhiteLabelFeatures() {
        WhiteLabelFeaturesProto whiteLabelFeaturesProto = this.whiteLabelFeatures_;
        return whiteLabelFeaturesProto == null ? WhiteLabelFeaturesProto.getDefaultInstance() :
                whiteLabelFeaturesProto;
    }

    public boolean hasWhiteLabelFeatures() {
        if (this.whiteLabelFeatures_ != null) {
            return true;
        }
        return false;
    }

    public static UserAccountBuilder newBuilder(UserAccountProto userAccountProto) {
        return (UserAccountBuilder) DEFAULT_INSTANCE.createBuilder(userAccountProto);
    }

    public static UserAccountProto parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static UserAccountProto parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer,
                extensionRegistryLite);
    }

    public static UserAccountProto parseFrom(ByteString byteString) throws
            InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addBrandStrings(int i, KeyValuePair keyValuePair) {
        keyValuePair.getClass();
        ensureBrandStringsIsMutable();
        this.brandStrings_.add(i, keyValuePair);
    }

    public static UserAccountProto parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) throws
            InvalidProtocolBufferException {
        return
            GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserAccountProto parseFrom(byte[] bArr) throws
            InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserAccountProto parseFrom(byte[] bArr,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static UserAccountProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserAccountProto parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static UserAccountProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserAccountProto parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
                extensionRegistryLite);
    }
}
