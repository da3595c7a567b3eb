package com.calrizo.objects;

import tostring.ToStringHelper;

import java.io.Serializable;

import helpers.BundleUtils;

/**
 * success is a Boolean, so the no-argument constructor leaves it null. Unboxing getSuccess() into
 * a boolean then throws.
 */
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
		final ToStringHelper stringHelper = BundleUtils.toStringHelper(this);
		stringHelper.add(getErrorCode(), "errorCode");
		stringHelper.add(getSuccess(), "success");
		stringHelper.add(getAuthentication(), "authentication");
		return stringHelper.toString();
	}

	/**
	 * The primitive success is boxed here, so objects built this way never hold a null success.
	 */
	public WebServiceLoginResponse(final boolean success,
	                               String errorCode,
	                               WebAuthentication authentication) {
		this.success = success;
		this.errorCode = errorCode;
		this.authentication = authentication;
	}

}
