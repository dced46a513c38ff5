package tw.com.altabex.acs.ajax;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tw.com.altabex.acs.db.DBManager;
import tw.com.altabex.acs.db.ProfileDataParameter;
import tw.com.altabex.acs.js.TreeGrid;
import tw.com.altabex.acs.tree.Branch;
import tw.com.altabex.acs.tree.Tree;
import tw.com.altabex.acs.tree.TreeLeaves;

/**
 * used for building the tree grid code of a profile's parameters.
 * 
 */
public class ProfileDataAction extends AJAXAction {

	public ProfileDataAction() {
	}

	public synchronized String getContent(HttpServletRequest request, HttpServletResponse response) {
		return getParameters(request, response);
	}

	public String getParameters(HttpServletRequest request, HttpServletResponse response) {
		String idStr = request.getParameter("id");
		if (idStr == null || "".equals(idStr))
			return "";

		DBManager dbManager = DBManager.getInstance();

		int id = (idStr == null) ? 0 : Integer.parseInt(idStr);
		ProfileDataParameter[] parameters = dbManager.getProfileDataParameter(id);

		
		Branch rootBranch = new Branch();
		try {
			StringBuffer labelBuffer = new StringBuffer();
			Tree parent = null;

			rootBranch.setName("InternetGatewayDevice");
			rootBranch.setLabel("");
			rootBranch.setIndex(0);
			
			int count = 0;
			for (int i = 0; i < parameters.length; i++) {
				if(parameters[i].getName().lastIndexOf(".") == parameters[i].getName().length() - 1)
					continue;
				
				String[] splitStr = parameters[i].getName().split("[.]");
				labelBuffer = new StringBuffer();

				for (int j = 0; j < splitStr.length; j++) {
					// we should return like separate parent ,ex. Name or Configuration
					if(j == splitStr.length - 1){
						break;
					}
					
					parent = rootBranch.findParent(splitStr[j],
							labelBuffer.toString());
					labelBuffer.append(splitStr[j] + ".");
					if (j == splitStr.length - 2) {
						count++;
						TreeLeaves leaves = new TreeLeaves();
						leaves.setName(splitStr[j + 1]);
						leaves.setValue(parameters[i].getValue());
						leaves.setLabel(labelBuffer.toString());
						leaves.setIndex(count);
						leaves.setPIndex(parent.getIndex());
						parent.add(leaves);
					} else {
						Branch branch = new Branch();
						branch.setName(splitStr[j + 1]);
						branch.setLabel(labelBuffer.toString());

						/*
						 * Ex. when we add a tree branch InternetGatewayDevice.
						 * but the branch name : DeviceSummary is existing, ( we
						 * have to second times call add(), so we will add
						 * dulplicate tree branch name : DeviceSummary (private
						 * Tree<T> tree = null) . so we have to check this.
						 */
						if (rootBranch.findParent(splitStr[j + 1],
								labelBuffer.toString()) == null) {
							count++;
							branch.setIndex(count);
							branch.setPIndex( parent.getIndex());
							parent.add(branch);
						}

					}

				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		rootBranch.getJSTreeGrid();
		TreeGrid treeGrid =  TreeGrid.getInstance();
		treeGrid.InsTab("Name", "*");
		treeGrid.InsTab("Value", "*");
		treeGrid.InsTab("Check", "*");			

		return treeGrid.getCount() + ";" +treeGrid.GenerateCode();
		
	}

}
