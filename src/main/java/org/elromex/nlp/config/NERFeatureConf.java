/*
 * Reads and writes processor configurations kept as XML: the NERFeature root names the concrete
 * subclass to instantiate, and each child of params sets the public Param field of that name.
 * fromFile and fromJar both parse through fromStream and then record where the conf came from,
 * which openStream uses to resolve relative FileParam paths. toString produces the same XML, and
 * exportTo and exportDefaultTo copy every file param into a folder, write config.conf there and
 * reload it with fromFile.
 */
package org.elromex.nlp.config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.NotImplementedException;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.elromex.nlp.config.param.FileParam;
import org.elromex.nlp.config.param.Param;
import org.xml.sax.SAXException;

public abstract class NERFeatureConf implements Configurable{
	/* Debugging facilities */
	static Logger LOGGER = Logger.getLogger(NERFeatureConf.class.getName());
	/**
	 * Where the conf was loaded from; setConfFile and setJarFile each clear the other source, so
	 * openStream resolves relative paths against one only.
	 */
	protected File confFile=null;
	protected JarFile jarFile=null;
	protected String jarEntry=null; // folder name inside jar
	
	public NERFeatureConf(){
		
	}
	
	/**
	 * Rewrites each relative FileParam value to sit beside the conf file: for
	 * /data/neg/config.conf a value of dict.txt becomes /data/neg/dict.txt. Returns null when the
	 * XML cannot be turned into a conf.
	 */
	public static NERFeatureConf fromFile(File confFile) throws IOException {
		InputStream stream= new FileInputStream(confFile);
		NERFeatureConf conf=fromStream(stream);
		stream.close();
		if (conf==null){
			return null;
		}else{
			//Uses absolute path for params of FileParam
			conf.setConfFile(confFile);
			for(Param p:conf.getParams()){
				if (p instanceof FileParam){
					FileParam param=(FileParam)p;
					Path path=Paths.get(param.getValueStr());
					if (!path.isAbsolute()){
						param.setValueStr(conf.confFile.getParent()+"/"+param.value());// relative path
					}
				}
			}
			return conf;
		}
		
	}
	
	/**
	 * Reads config.conf inside the jar folder jarEntry, trying a '/' separator and then '\'.
	 * Unlike fromFile, it throws instead of returning null, and it keeps relative values so
	 * openStream reads them from the jar.
	 */
	public static NERFeatureConf fromJar(JarFile jarFile, String jarEntry) throws IOException{
		// try several separators for the entry name
		JarEntry entry=jarFile.getJarEntry(jarEntry+"/config.conf");
		if (entry==null){
			entry=jarFile.getJarEntry(jarEntry+"\\config.conf");
		}
		InputStream confStream= jarFile.getInputStream(entry);
		NERFeatureConf conf=fromStream(confStream);
		confStream.close();
		if (conf==null)
			throw new IOException("Cannot read the NERFeature conf in "+jarEntry);
		conf.setJarFile(jarFile, jarEntry);
		return conf;
	}
	
	static NERFeatureConf fromStream(InputStream stream){
		try {
			SAXReader reader=new SAXReader();
			// These three features stop the parser from fetching external entities and external
			// DTDs.
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			Document document=reader.read(stream); 
			Element root=document.getRootElement();
			// A wrong root, or any of the exceptions caught below, yields null after the problem
			// is printed.
			if (!root.getName().equals("NERFeature")){
				System.err.println("Error, root of the conf file should be NERFeature. root=["+root.getName()+"]");
				return null;
			}
			
			// The suffix Conf is added when missing, so className="a.b.Foo" loads a.b.FooConf;
			// that class needs a public no-argument constructor and must extend NERFeatureConf.
			String className=root.attributeValue("className");
			if (!className.endsWith("Conf"))
				className+="Conf";
			NERFeatureConf conf=(NERFeatureConf)Class.forName(className).newInstance();
			Element params=root.element("params");
			for(Element e:params.elements()){ 
				// Each child of params must name a public field, declared or inherited, that holds
				// a Param; an unknown name throws NoSuchFieldException and the whole load returns
				// null.
				Field field=conf.getClass().getField(e.getName());
				Param param=(Param)field.get(conf);
				param.setValueStr(e.getText());
			}
			
			stream.close();
			return conf;
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (DocumentException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	void setConfFile(File confFile){
		this.confFile=confFile;
		this.jarFile=null;
		this.jarEntry=null;
	}
	
	void setJarFile(JarFile jarFile, String jarEntry){
		this.jarFile=jarFile;
		this.jarEntry=jarEntry;
		this.confFile=null;
	}
	
	
	/**
	 * open an input stream for the given fileparam, relative paths are resolved against the conf file or jar folder
	 * @param param
	 * @return
	 */
	public InputStream openStream(FileParam param) throws IOException{
		// Stays null if neither a conf file nor a jar is set; a file that cannot be opened throws.
		InputStream stream=null;
		try{
			Path path=Paths.get(param.getValueStr());
			// Absolute values are read straight from disk, whatever the conf's source.
			if (path.isAbsolute()){
				stream = new FileInputStream(param.value());
			}else{
				if(confFile != null){
					// Relative values resolve against the conf file's folder first, then against
					// the jar folder.
					stream = new FileInputStream(confFile.getParent()+"/"+param.valueStr);
				}else{
					if(jarFile!=null){
						// Entry names are tried with '/' and then '\', as in fromJar; a missing
						// entry throws FileNotFoundException naming the '/' form.
						String entryStr=jarEntry+"/"+param.valueStr;
						ZipEntry entry=jarFile.getEntry(entryStr);

						if (entry==null){
							entry=jarFile.getEntry(jarEntry+"\\"+param.valueStr);
						}
						if (entry==null)
							throw new FileNotFoundException(entryStr);
						stream=jarFile.getInputStream(entry);
					}
				}
			}
		}catch(IOException e){
			// Failures are printed and then rethrown unchanged.
			e.printStackTrace();
			throw e;
		}
		
		return stream;
	}
	
	/**
	 * Collects the current values of the fields getFields selects, in the same order, so getParams
	 * and toString list params identically.
	 */
	@Override
	public Param[] getParams(){
		List<Param> ret=new ArrayList<Param>();
		for(Field field:getFields()){ 
			try{
				Object obj=field.get(this);
				if(obj instanceof Param){
					ret.add((Param)obj);
				}
			}catch(IllegalArgumentException e){
				e.printStackTrace();
			}catch (IllegalAccessException e){
				e.printStackTrace();
			}
		}
		return ret.toArray(new Param[ret.size()]);
	}
	
	Field[] getFields(){
		List<Field> ret=new ArrayList<Field>();
		// Walks from the concrete class up through every superclass, so subclass fields come
		// before inherited ones; only public fields whose current value is a non-null Param are
		// kept.
		for(Class c=this.getClass(); c!=null; c=c.getSuperclass()){
			for(Field field:c.getDeclaredFields()){
				if(!Modifier.isPublic(field.getModifiers()))
					continue;
				try{
					Object obj=field.get(this);
					if(obj instanceof Param){
						ret.add(field);
					}
				}catch(IllegalArgumentException e){
					e.printStackTrace();
				}catch (IllegalAccessException e){
					e.printStackTrace();
				}
			}
		}
		return ret.toArray(new Field[ret.size()]);
	}
	
	/**
	 * Copies each file param's file into folder under its bare name (/data/a/dict.txt becomes
	 * folder/dict.txt, and the param becomes dict.txt), then writes config.conf and returns a conf
	 * reloaded by fromFile, whose paths are absolute again. This object keeps the bare names; on
	 * IOException it returns itself with any params already rewritten.
	 */
	@Override
	public Configurable exportTo(File folder) {
		// The assert is checked only when assertions are enabled.
		assert(folder.exists() && folder.isDirectory());
		File confFile=new File(folder.getAbsoluteFile()+"/config.conf");
		try{
			for(Param param:getParams()){
				if(param instanceof FileParam){
					FileParam fileParam=(FileParam)param;
					
					File targetFile=new File(folder.getAbsoluteFile()+"/"+fileParam.value().getName());
					InputStream stream=openStream(fileParam);
					FileUtils.copyInputStreamToFile(stream, targetFile); 
					stream.close();
					
					fileParam.setValueStr(targetFile.getName());
					
				}
			}
			// Written as UTF-8, the same charset toString decodes its bytes with.
			OutputStreamWriter writer=new OutputStreamWriter(new FileOutputStream(confFile), StandardCharsets.UTF_8);
			writer.write(this.toString());
			writer.close();
			return fromFile(confFile);
		}catch(IOException e){
			e.printStackTrace();
			return this;
		}
	}
	
	/**
	 * Uses Class.getResourceAsStream of the concrete subclass: a name without a leading '/' is
	 * looked up in that class's package, and a missing resource gives null.
	 */
	public InputStream openResourceStream(FileParam param){
		return this.getClass().getResourceAsStream(param.getValueStr());
	}
	
	/**
	 * Like exportTo but reads files from the classpath; param values become the bare names of the
	 * copies, so config.conf refers to them.
	 */
	@Override
	public Configurable exportDefaultTo(File folder) {
		assert(folder.exists() && folder.isDirectory());
		File confFile=new File(folder.getAbsoluteFile()+"/config.conf");
		try{
			for(Param param:getParams()){
				if(param instanceof FileParam){
					FileParam fileParam=(FileParam)param;
					
					File targetFile=new File(folder.getAbsoluteFile()+"/"+fileParam.value().getName());
					// The param value is treated as a classpath resource name here, not a disk
					// path.
					InputStream stream=openResourceStream(fileParam);
					FileUtils.copyInputStreamToFile(stream, targetFile); 
					stream.close();
					fileParam.setValueStr(targetFile.getName());
					
				}
			}
			OutputStreamWriter writer=new OutputStreamWriter(new FileOutputStream(confFile), StandardCharsets.UTF_8);
			writer.write(this.toString());
			writer.close();
			return fromFile(confFile);
		}catch(IOException e){
			e.printStackTrace();
			return this;
		}
		
	}
	
	
	/**
	 * Serialises in the format fromStream reads: className is the runtime class, and each params
	 * child holds getValueStr of the public Param field with that name, which fromStream feeds
	 * back to setValueStr.
	 */
	@Override
	public String toString(){
		Document document= DocumentHelper.createDocument();
		Element root=document.addElement("NERFeature");
		root.addAttribute("className", this.getClass().getName());
		Element params=root.addElement("params");
		for(Field field:getFields()){ 
			try{
				Object obj=field.get(this);
				if(obj instanceof Param){
					Param param =(Param)obj;
					Element paramNode=params.addElement(field.getName());
					paramNode.setText(param.getValueStr());
				}
			}catch(IllegalArgumentException e){
				e.printStackTrace();
			}catch (IllegalAccessException e){
				e.printStackTrace();
			}
		}
		ByteArrayOutputStream ret=new ByteArrayOutputStream();
		try {
			XMLWriter writer=new XMLWriter(ret,
					new OutputFormat("  ", true, "UTF-8"));
			writer.write(document);
			writer.close();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		String value=new String(ret.toByteArray(), StandardCharsets.UTF_8);
		// Drops everything before the root element, removing the XML declaration that XMLWriter
		// writes first.
		value=value.substring(value.indexOf("<NERFeature className"));
		return value;
	}
	
	/**
	 * Subclasses must override this, because the base version always throws
	 * NotImplementedException.
	 */
	public ProcessorOptions getOptions(){
		throw new NotImplementedException(this.getClass().getName()+" does not implement getOptions.");
	}
}
