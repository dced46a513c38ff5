package tw.com.altabex.acs.db;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Handle some user to modify the data structure of itms
 * <br>
 * 處理一些關於user前端轉成itms修改資料的資料結構
 *
 */

public class ParameterTree extends Tree{
    
	/**
	 * Starts as an empty raw list, so getValueList does not return null unless setValueList was
	 * given null. setValueList replaces the list without copying it.
	 */
	private List valueList = new ArrayList();
    
    public ParameterTree() {
        
    }
    
    public List getValueList() {
		return valueList;
	}

	public void setValueList(List valueList) {
		this.valueList = valueList;
	}
    
}
