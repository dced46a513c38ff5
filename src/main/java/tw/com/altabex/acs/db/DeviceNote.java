/*
 * Holds one free-text note keyed to a device_id, plus its own record id. All values are plain
 * fields that are set and read through setters and getters.
 */
package tw.com.altabex.acs.db;

public class DeviceNote {

    private int id;
    private int device_id;
    private String note;

    public static void main(String[] args) {
        new DeviceNote();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDevice_id(int device_id) {
        this.device_id = device_id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getId() {
        return id;
    }

    public int getDevice_id() {
        return device_id;
    }

    public String getNote() {
        return note;
    }
}
