/*
 * Holds one entity's indicator readings: an entity identified by a Long id, with its power
 * consumption and inlet temperature kept as unparsed strings. It has only plain getters and
 * setters, and no value is validated or converted.
 */
package com.brivozo.sdk.model;

public class EntityIndicator {

	private Long entityId;
	private String powerConsumption;
	private String inletTemperature;

	public Long getEntityId() {
		return entityId;
	}

	public void setEntityId(Long entityId) {
		this.entityId = entityId;
	}

	public String getPowerConsumption() {
		return powerConsumption;
	}

	public void setPowerConsumption(String powerConsumption) {
		this.powerConsumption = powerConsumption;
	}

	public String getInletTemperature() {
		return inletTemperature;
	}

	public void setInletTemperature(String inletTemperature) {
		this.inletTemperature = inletTemperature;
	}

}
