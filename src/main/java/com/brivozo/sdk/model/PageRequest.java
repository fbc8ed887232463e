/*
 * Carries nine String fields, filled either through the setters or by Util.copyValueToObject from
 * a map keyed by these field names. Util.packPageRequestContent then joins a leading value and the
 * fields with "&", in the order they are declared here, and writes the Base64 fields in decoded
 * form, as the expected output in UtilTest shows.
 */
package com.brivozo.sdk.model;

/**
 * Plain holder for the fields of a page request that are packed for signing: those of an action
 * request plus page name, privilege and ack code. The cipher, the sequence number and the ack code
 * hold Base64 text. All fields are declared here, since Util.copyValueToObject reads declared
 * fields only.
 */
public class PageRequest {

	/**
	 * The map keys used by UtilTest and the example are exactly these field names, so renaming a
	 * field stops a map entry under the old name from reaching it.
	 */
	private String tpId;
	private String account;
	private String cipher;
	private String timestamp;
	private String sequenceNo;
	private String customerId;
	private String pageName;
	private String privilege;
	/**
	 * Packed last, after privilege: in UtilTest "YWNr" ends the joined text as "ack".
	 */
	private String ackCode;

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

	public String getPageName() {
		return pageName;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}

	public String getPrivilege() {
		return privilege;
	}

	public void setPrivilege(String privilege) {
		this.privilege = privilege;
	}

	public String getAckCode() {
		return ackCode;
	}

	public void setAckCode(String ackCode) {
		this.ackCode = ackCode;
	}

}
