package tw.com.altabex.acs.servlet;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tw.com.altabex.acs.property.TR069Property;

/**
 * Serves the files of the folder named by the setting that the init-param "dir" names (FILE_DIR
 * for the files devices download, REPORT_DIR for reports); a path leaving that folder is not found.
 */
public class FileServlet extends HttpServlet {

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		File folder = new File(TR069Property.get(getInitParameter("dir")));
		File file = new File(folder, request.getPathInfo() == null ? "" : request.getPathInfo());
		if (!file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator) || !file.isFile()) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		String type = getServletContext().getMimeType(file.getName());
		response.setContentType(type == null ? "application/octet-stream" : type);
		response.setContentLengthLong(file.length());
		Files.copy(file.toPath(), response.getOutputStream());
	}
}
