/*
 * Plain mutable holder with no checks or conversion. A field stays null until its setter runs, and
 * a later call overwrites it. Nothing ties the fields together: whoever parses a packet fills them
 * one by one, and readers get them back through the getters.
 */
package com.ellelor.communication.utils;

/**
 * A device's identity as it announces itself: name, protocol, accessory and hardware/firmware
 * versions, model, serial (mac) and manufacturer. Set field by field while a packet is read.
 */
public class IDPS {

    private String deviceName;
    private String protocol;
    private String accessoryFirmwareVersion;
    private String hardwareVersion;
    private String manufacturer;
    private String modelNumber;
    private String serialNumber;
    private String deviceNameFull;
    private String firmwareVersion;
    private String deviceType;

    /**
     * Each setter stores its argument as given. None trims, parses or rejects null, so an empty or
     * null string from a packet is kept as it is.
     */
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public void setProtocol(String protocol) { this.protocol = protocol; }
    public void setAccessoryFirmwareVersion(String accessoryFirmwareVersion) { this.accessoryFirmwareVersion = accessoryFirmwareVersion; }
    public void setHardwareVersion(String hardwareVersion) { this.hardwareVersion = hardwareVersion; }
    public void setManufacturer(String manufacturer) { this.manufacturer = manufacturer; }
    public void setModelNumber(String modelNumber) { this.modelNumber = modelNumber; }
    public void setSerialNumber(String serialNumber) { this.serialNumber = serialNumber; }
    public void setDeviceNameFull(String deviceNameFull) { this.deviceNameFull = deviceNameFull; }
    public void setFirmwareVersion(String firmwareVersion) { this.firmwareVersion = firmwareVersion; }
    public void setDeviceType(String deviceType) { this.deviceType = deviceType; }

    public String getDeviceName() { return deviceName; }
    public String getProtocol() { return protocol; }
    public String getAccessoryFirmwareVersion() { return accessoryFirmwareVersion; }
    public String getHardwareVersion() { return hardwareVersion; }
    public String getManufacturer() { return manufacturer; }
    public String getModelNumber() { return modelNumber; }
    public String getSerialNumber() { return serialNumber; }
    public String getFirmwareVersion() { return firmwareVersion; }
    public String getDeviceType() { return deviceType; }
}
