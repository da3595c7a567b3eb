/*
 * Carries the account id and session id of a web login session. It has no setters, so values come
 * from the two-argument constructor or stay null with the empty one.
 */
package com.calrizo.objects;

import com.google.common.base.MoreObjects;

import java.io.Serializable;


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
		final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
		stringHelper.add("accountId", getAccountId());
		stringHelper.add("sessionId", getSessionId());
		return stringHelper.toString();
	}

	public WebAuthentication(Integer accountId, String sessionId) {
		super();
		this.accountId = accountId;
		this.sessionId = sessionId;
	}

}
