/*
 * Holds the result of an authentication request: a numeric status and its text, a token, a
 * subdomain and an expiry. It has no setters, so values come from the four-argument constructor or
 * stay null with the empty one.
 */
package com.calrizo.objects;

import tostring.ToStringHelper;

import java.io.Serializable;

import helpers.BundleUtils;

public class AuthenticationResponse implements Serializable {

    private String expiry;
    private Integer status;
    private String statusText;
    private String subdomain;
    private String token;

    public AuthenticationResponse() {

    }


    public String getExpiry() {

        return expiry;
    }


    public Integer getStatus() {

        return status;
    }


    public String getStatusText() {

        return statusText;
    }


    public String getSubdomain() {

        return subdomain;
    }


    public String getToken() {

        return token;
    }


	@Override
	public String toString() {
		// Each field goes to the helper with the value first and the field name second.
		final ToStringHelper stringHelper = BundleUtils.toStringHelper(this);
		stringHelper.add(getStatusText(), "statusText");
		stringHelper.add(getStatus(), "status");
		stringHelper.add(getToken(), "token");
		stringHelper.add(getSubdomain(), "subdomain");
		stringHelper.add(getExpiry(), "expiry");
		return stringHelper.toString();
	}

	/**
	 * Expiry is not assigned here, so objects built by this constructor report a null expiry.
	 */
	public AuthenticationResponse(String statusText, Integer status, String token, String subdomain) {
		super();
		this.statusText = statusText;
		this.status = status;
		this.token = token;
		this.subdomain = subdomain;
	}

}
