/*
 * Carries the six String fields of an action request, set through plain setters with no checks or
 * defaults, so a field left unset stays null. UtilTest shows Util.packActionRequestContent joining
 * them with "&" in the order they are declared here.
 */
package com.brivozo.sdk.model;

/**
 * Plain holder for the fields of an action request that are packed for signing. The cipher and
 * the sequence number hold Base64 text.
 */
public class ActionRequest {

	private String tpId;
	private String account;
	/**
	 * When this field or sequenceNo is null, packing writes an empty part rather than "null", as
	 * in "7&null&null&&null&&null".
	 */
	private String cipher;
	private String timestamp;
	private String sequenceNo;
	private String customerId;

	public String getTpId() {
		return tpId;
	}

	public void setTpId(String tpId) {
		this.tpId = tpId;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getCipher() {
		return cipher;
	}

	public void setCipher(String cipher) {
		this.cipher = cipher;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getSequenceNo() {
		return sequenceNo;
	}

	public void setSequenceNo(String sequenceNo) {
		this.sequenceNo = sequenceNo;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

}
