package com.calrizo.objects;

import tostring.ToStringHelper;

import java.io.Serializable;

import helpers.BundleUtils;

/**
 * Holds an account id and a session id. Both are reference types, so the no-argument constructor
 * leaves them null.
 */
public class WebAuthentication implements Serializable {

    private Integer accountId;
    private String sessionId;

    public WebAuthentication() {

    }


    public Integer getAccountId() {

        return accountId;
    }


    public String getSessionId() {

        return sessionId;
    }


	@Override
	public String toString() {
		final ToStringHelper stringHelper = BundleUtils.toStringHelper(this);
		stringHelper.add(getAccountId(), "accountId");
		stringHelper.add(getSessionId(), "sessionId");
		return stringHelper.toString();
	}

	public WebAuthentication(Integer accountId, String sessionId) {
		super();
		this.accountId = accountId;
		this.sessionId = sessionId;
	}

}
