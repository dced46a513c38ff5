/*
 * Bundles a profile's id and name with its array of PD128Parameter entries. The setter keeps the
 * array reference it is given and the getter returns that same reference, so changes made through
 * either are shared.
 */
package tw.com.altabex.acs.db;

public class PD128Profile {

    private int id;

    private String name;

    private PD128Parameter[] pd128Parameters;

    public PD128Profile() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPd128Parameters(PD128Parameter[] pd128Parameters) {
        this.pd128Parameters = pd128Parameters;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PD128Parameter[] getPd128Parameters() {
        return pd128Parameters;
    }
}
