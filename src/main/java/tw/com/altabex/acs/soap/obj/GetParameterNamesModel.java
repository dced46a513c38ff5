/*
 * Holds a GetParameterNames request's parameter path, which is empty until set, and its next-level
 * flag, which is false until set.
 */
package tw.com.altabex.acs.soap.obj;

/**
 * The arguments of a GetParameterNames request.
 */
public class GetParameterNamesModel {
	private String parameterPath = "";
	private boolean nextLevel;

	public void setParameterPath(String parameterPath) {
		this.parameterPath = parameterPath;
	}
	public String getParameterPath() {
		return parameterPath;
	}
	public void setNextLevel(boolean nextLevel) {
		this.nextLevel = nextLevel;
	}
	public boolean isNextLevel() {
		return nextLevel;
	}
}
