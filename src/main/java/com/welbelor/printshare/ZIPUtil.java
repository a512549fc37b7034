/*
 * Static helpers that create four working folders on external storage, unpack a downloaded
 * template archive, copy template files into working folders under time-stamped names, pack a
 * folder back into a zip, and delete or list files. The folder constants are built once from the
 * external storage root when the class loads. readByApacheZipFile renames the download to a .zip
 * name, extracts each entry under filepath with GBK-decoded names, then renames the archive with a
 * time suffix and deletes it. zip walks a folder through addEntry, which strips the leading slash
 * from the top-level names of an Excel package so they sit at the archive root.
 */
package com.welbelor.printshare;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipException;

import org.apache.commons.io.FileUtils;
import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;
import org.apache.tools.zip.ZipOutputStream;

public class ZIPUtil {

    
	public static final String PRINGNAME = "print.zip";
	public static final String PRINTSHARENAME = "printshare.apk";
	public static final String PRINTSHAREDOWNURL = "http://www.vendor.example/PrinterShare.apk";
	

	/**
	 * Each folder path ends with a slash, so callers append a bare file name directly.
	 */
	public static final String ExcelMoudle = Environment.getExternalStorageDirectory().getPath()+"/welbelorEXcelMoudle/";
	public static final String ExcelUNZIP = Environment.getExternalStorageDirectory().getPath()+"/welbelorEXcel/";
	public static final String ExcelPRINT = Environment.getExternalStorageDirectory().getPath() + "/welbelorPrint/";
	public static final String PRINTSHARE = Environment.getExternalStorageDirectory().getPath()+"/printshare/";

	
	/**
	 * Creates any of the four folders that are missing, but only when external storage reports
	 * mounted; otherwise it does nothing.
	 */
	public static void createSDCardDir() {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			// 创建一个文件夹对象，赋值为外部存储器的目录
			File moudleFile = new File(ExcelMoudle);
			File unzipFile = new File(ExcelUNZIP);
			File printFile = new File(ExcelPRINT);
			File shareFile = new File(PRINTSHARE);
			// 判断excel文件夹是否存在
			if (!moudleFile.exists()) {
				moudleFile.mkdirs();
			}
			if (!unzipFile.exists()) {
				unzipFile.mkdirs();
			}
			if (!printFile.exists()) {
				printFile.mkdirs();
			}
			if (!shareFile.exists()) {
				shareFile.mkdirs();
			}
		}
	}
	
	/**
	 * 
	 * 模板下载完成zip后缀改成解压缩内资源命名用到
	 * @param Zipfilename 
	 * @param filepath
	 * @throws IOException
	 * @throws FileNotFoundException
	 * @throws ZipException
	 */
	public static void readByApacheZipFile(String Zipfilename, String filepath) throws IOException, FileNotFoundException, ZipException {
		// filepath is joined to names by plain concatenation, so it must end with a separator.
		File zippath = new File(filepath + Zipfilename);
		// Keeps the name up to the first dot, so "tpl.v2.xlsx" gives "tpl" and the archive
		// "tpl.zip"; a name with no dot makes indexOf return -1 and substring throw.
		String Zipfilename0 = Zipfilename.substring(0, Zipfilename.indexOf("."));
		File zippath1 = new File(filepath + Zipfilename0 + ".zip");
		zippath.renameTo(zippath1);
		// The archive is opened by its new .zip path, and entry names are decoded as GBK.
		ZipFile zipFile = new ZipFile(filepath + (Zipfilename0 + ".zip"), "GBK");
		for (Enumeration entries = zipFile.getEntries(); entries.hasMoreElements();) {
			ZipEntry entry = (ZipEntry) entries.nextElement();
			String zipEntryName = entry.getName();
			// An entry whose resolved path would fall outside filepath, for example one containing
			// "../", is skipped rather than written.
			if (!isInsideDir(filepath, zipEntryName)) {
				continue;
			}
			String outPath = filepath + zipEntryName;

			if (entry.isDirectory()) {
				File file = new File(outPath);
				if (!file.exists()) {
					file.mkdirs();
				}
			} else {
				// The parent folder is cut at the last "/", so an entry's folders are created even
				// when the archive has no directory entries for them.
				String parentDir = outPath.substring(0, outPath.lastIndexOf("/"));
				File file = new File(parentDir);
				if (!file.exists()) {
					file.mkdirs();
				}
				// The extra "/" after filepath is collapsed by File path normalization.
				BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(filepath + "/" + zipEntryName));
				BufferedInputStream bis = new BufferedInputStream(zipFile.getInputStream(entry));
				byte[] buffer = new byte[1024];
				int readCount = bis.read(buffer);
				while (readCount != -1) {
					out.write(buffer, 0, readCount);
					readCount = bis.read(buffer);
				}
				out.close();
			}
		}
		zipFile.close();
		// After extraction the archive is renamed with the current milliseconds appended, for
		// example "tpl.zip" plus "123" gives "tpl.zip123", and that file is deleted.
		if (zippath1.exists() && zippath1.isFile()) {
			File zippath2 = new File(zippath1.getAbsolutePath() + System.currentTimeMillis());
			zippath1.renameTo(zippath2);
			deleteFile(zippath2);
		}
	}

	/**
	 * Resolves the base folder (the current folder when dir is empty) and base plus name to
	 * canonical paths, which removes "." and ".." parts, and accepts the name only if the result
	 * equals the base or starts with base plus a separator; the added separator keeps a sibling
	 * such as "/data/out2" from passing for base "/data/out".
	 */
	private static boolean isInsideDir(String dir, String name) throws IOException {
		File baseDir = new File(dir.length() == 0 ? "." : dir);
		String base = baseDir.getCanonicalPath();
		String target = new File(baseDir, name).getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return target.equals(base) || target.startsWith(prefix);
	}
	
	/**
	 * Copies sourceFile into the print folder, renames the copy to its name before the first dot
	 * plus current milliseconds plus ".xlsx", deletes the source and returns the new path;
	 * "bill.xlsx" at time 123 becomes ExcelPRINT + "bill123.xlsx".
	 */
	public static String copyFile(File sourceFile) {
		
		if(sourceFile==null){
			return "";
		}
		
		String filepath = "";
		String filename = sourceFile.getName();
		try {
			File file = new File(ExcelPRINT + filename);
			FileUtils.copyFile(sourceFile, file);
			filename = file.getName().substring(0, file.getName().indexOf("."));
			filepath = ExcelPRINT + filename + System.currentTimeMillis() + ".xlsx";
			file.renameTo(new File(filepath));
			sourceFile.delete();

		} catch (IOException e) {
			e.printStackTrace();
		}

		return filepath;

	}

	
	/**
	 * 将文件或文件夹压缩为同目录下带时间戳的zip
	 */
	public static File zip(String filePath) {
		// Returns null when filePath does not exist; otherwise the zip is written beside the
		// source.
		File zipFile = null;
		File file = new File(filePath);
		
		if(file.exists()){
	        // The millisecond time goes first, so folder "out" at time 123 gives "123out.zip".
	        String name = System.currentTimeMillis() + file.getName() + ".zip";
	        zipFile = new File(file.getParent(), name);
	        if(zipFile.exists()){
	            zipFile.renameTo(new File(zipFile.getAbsolutePath() + System.currentTimeMillis()));
	            zipFile.delete();
	        }
	        
	        FileOutputStream fos = null; 
	        ZipOutputStream zos = null;
	        try{
	            fos = new FileOutputStream(zipFile);
	            zos = new ZipOutputStream(new BufferedOutputStream(fos));
	            // Level 0 makes the root's own name drop out, so children are named relative to
	            // it.
	            addEntry("", file, zos,0);
	        } 
	        catch(IOException e){
	            throw new RuntimeException(e);
	        }
	        finally{
	            // zos is closed before fos so the buffered zip data and its directory are flushed
	            // into fos first.
	            closeQuietly(zos,fos);
	        }
		}
          
        return zipFile;
    }
	
	 // add file to entry  
    private static void addEntry(String base, File source, ZipOutputStream zos,int level) throws IOException {  
        // Entry names build up recursively: level 0 clears the name, its children start as
        // "/child", and each deeper call passes the parent name plus "/".
        String entry = base + source.getName();  
        String xlientry = "";
        if(level==0){
        	entry = "";
        }
        if (!TextUtils.isEmpty(entry)) {
        	// xlientry is the entry name without its first character, which at level 1 is the
        	// leading "/".
        	xlientry = entry.substring(1,entry.length());
        }
        
        // Only these four top-level package names lose the leading "/", so "/xl" becomes "xl" and
        // its children "xl/..."; any other top-level name keeps the slash.
        if(xlientry.equals("[Content_Types].xml")||xlientry.equals("xl")||xlientry.equals("docProps")||xlientry.equals("_rels")){
        	entry = entry.substring(1,entry.length());
        }
        if (source.isDirectory()) {  
            for (File file : source.listFiles()) {  
                addEntry(entry + "/", file, zos,1);  
            }  
        } else {  
            // Content is copied in 10 KB blocks; the file streams are closed even if writing
            // fails, while zos stays open for later entries.
            byte[] buffer = new byte[1024*10];  
            FileInputStream fis = null;  
            BufferedInputStream bis = null;  
            try{
            	fis = new FileInputStream(source);  
            	bis = new BufferedInputStream(fis, 1024 * 10);
                zos.putNextEntry(new ZipEntry(entry));  
                int count; 
                while ((count = bis.read(buffer, 0, 1024 * 10)) != -1) {  
                	zos.write(buffer, 0, count); 
                }  
                zos.closeEntry();  
            }finally{
            	closeQuietly(bis,fis);
            }
        }  
        
    }  
    
	/**
	 * Closes each non-null item in the given order; the first IOException ends the loop, so items
	 * after it are not closed.
	 */
	public static void close(Closeable... closeables) throws IOException {
	    if (closeables != null) {
	        for (Closeable closeable : closeables) {
	            if (closeable != null) {
	                closeable.close();
	            }
	        }
	    }
	}

	/**
	 * Discards that IOException; with (zos, fos) a failure closing zos means fos is not reached.
	 */
	public static void closeQuietly(Closeable... closeables) {
	    try {
	        close(closeables);
	    } catch (IOException ignored) {
	       
	    }
	}
	
	
	/**
	 * Removes everything inside the folder but keeps the folder itself; a missing path is ignored.
	 */
	public static void clearFiles(String workspaceRootPath) {
		File file = new File(workspaceRootPath);
		if (file.exists()) {
			deleteAllFile(file);
		}
	}

	/** 递归删除文件和文件夹 */
	public static void deleteFile(File file) {
		// Deletes depth first, children before their folder, because File.delete removes only
		// empty directories.
		if (file.exists()) {
			if (file.isDirectory()) {
				File files[] = file.listFiles();
				for (int i = 0; i < files.length; i++) {
					deleteFile(files[i]);
				}
			}
			file.delete();
		}
	}

	/** 删除文件 */
	public static void deleteAllFile(File file) {
		// Does nothing when given a plain file, since only a directory's children are removed.
		if (file.isDirectory()) {
			File files[] = file.listFiles();
			for (int i = 0; i < files.length; i++) {
				deleteFile(files[i]);
			}

		}
	}

	/**
	 * 
	 * 复制模板到sd卡解压缩本地模板生成后zip清空再次复制
	 */
	public static String copyFile(String file) {
		
		// Copies ExcelMoudle + file into the extraction folder as milliseconds + file and returns
		// only the millisecond prefix; "a.xlsx" at 123 writes ExcelUNZIP + "123a.xlsx" and returns
		// "123".
		if (TextUtils.isEmpty(file)) {
			return "";
		}
		
		String dirname = ExcelUNZIP;// 复制路径文件夹
		File targetFile = new File(dirname);
		// 检测文件夹是否存在，不存在则建立
		if (!targetFile.exists()) {
			targetFile.mkdirs();
		}
		String filename = String.valueOf(System.currentTimeMillis());
		InputStream in = null;
		FileOutputStream out = null;
		try {
			// 复制制定路径文件
			File curFile = new File(ExcelMoudle + file);
			// A missing source writes nothing, yet the prefix is still returned, as it is after a
			// failed copy.
			if (curFile.exists()) {
				in = new FileInputStream(new File(ExcelMoudle + file));
				Log.e("text", dirname + filename + file);
				out = new FileOutputStream(new File(dirname + filename + file));
				byte[] buffer = new byte[1444];
				int i = 0;
				while ((i = in.read(buffer)) != -1) {
					out.write(buffer, 0, i);
				}
			}
		} catch (Exception e) {
			Log.e("text", "复制单个文件出错");
			e.printStackTrace();
		} finally {
			// Both streams are closed in one try, so an IOException closing in skips closing out.
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return filename;
	}

	/**
	 * Returns names of regular files directly inside path whose text after the last dot is exactly
	 * "xlsx"; subfolders are not searched and a name without a dot is compared whole.
	 */
	public static List<String> getFile(String path) {
		List<String> showList = new ArrayList<String>();
		File file = new File(path);
		File[] array = file.listFiles();
		// An empty folder yields an empty list.
		if (array.length > 0) {
			for (int i = 0; i < array.length; i++) {
				File file1 = array[i];
				String suffix = file1.getName().substring(file1.getName().lastIndexOf(".") + 1);
				if (file1.isFile() && "xlsx".equals(suffix)) {
					showList.add(file1.getName());
				}
			}
		}
		return showList;
	}

}
