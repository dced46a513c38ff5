/*
 * Plain serializable holder of four values (pageid, pagegroup, pageidx and headerdesc), written
 * and read through simple accessors with no checks, defaults or derived values.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;

public class PageGroup implements Serializable
{
    private int pageid;

    private int pagegroup;

    private int pageidx;

    private String headerdesc;

    /**
     * Leaves the three int fields at 0 and headerdesc at null until the setters run.
     */
    public PageGroup()
    {
        super();
    }

    public void setPageid(int pageid)
    {
        this.pageid = pageid;
    }

    public void setPagegroup(int pagegroup)
    {
        this.pagegroup = pagegroup;
    }

    public void setPageidx(int pageidx)
    {
        this.pageidx = pageidx;
    }

    public void setHeaderdesc(String headerdesc)
    {
        this.headerdesc = headerdesc;
    }

    public int getPageid()
    {
        return pageid;
    }

    public int getPagegroup()
    {
        return pagegroup;
    }

    public int getPageidx()
    {
        return pageidx;
    }

    public String getHeaderdesc()
    {
        return headerdesc;
    }
}
