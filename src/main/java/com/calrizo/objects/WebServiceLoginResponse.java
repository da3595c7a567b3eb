/*
 * Result of a web service login: a success flag, an error code and the WebAuthentication details.
 * toString nests the authentication object's own toString.
 */
package com.calrizo.objects;

import com.google.common.base.MoreObjects;

import java.io.Serializable;


public class WebServiceLoginResponse implements Serializable {

    private String errorCode;
    private Boolean success;
    private WebAuthentication authentication;

    public WebServiceLoginResponse() {

    }


    public WebAuthentication getAuthentication() {

        return authentication;
    }


    public String getErrorCode() {

        return errorCode;
    }


    public Boolean getSuccess() {

        return success;
    }


	@Override
	public String toString() {
		final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
		stringHelper.add("errorCode", getErrorCode());
		stringHelper.add("success", getSuccess());
		stringHelper.add("authentication", getAuthentication());
		return stringHelper.toString();
	}

	/**
	 * The primitive argument is boxed, so success is never null here, though it stays null with
	 * the empty constructor.
	 */
	public WebServiceLoginResponse(final boolean success,
	                               String errorCode,
	                               WebAuthentication authentication) {
		this.success = success;
		this.errorCode = errorCode;
		this.authentication = authentication;
	}

}
