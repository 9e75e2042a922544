/*
 * Reads an XML document whose root is NLPProcessor. It creates the configuration subclass named by
 * the className attribute through reflection, then fills each public Param field from the matching
 * child of params. A loaded configuration remembers at most one source, a file or a jar plus an
 * entry prefix, so openStream can resolve relative file parameters against it. getFields walks the
 * class hierarchy for public Param-valued fields, and getParams, toString and both export methods
 * rely on it. toString writes the same XML shape that fromStream reads. Exporting copies each file
 * parameter into a folder, writes config.conf and reloads it through fromFile.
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
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.elromex.nlp.config.param.FileParam;
import org.elromex.nlp.config.param.Param;
import org.elromex.nlp.io.DocumentIOException;
import org.xml.sax.SAXException;

/**
 * NLP processor configuration
 *
 */
public abstract class NLPProcessorConf implements Configurable{
	static Logger log = Logger.getLogger(NLPProcessorConf.class.getName());
	/**
	 * Set by fromFile through setConfFile; setJarFile clears it.
	 */
	protected File confFile = null;
	protected JarFile jarFile = null;
	/**
	 * Prefix prepended to relative names without a separator, so "models/en/" plus "config.conf"
	 * gives "models/en/config.conf".
	 */
	protected String jarEntry = null;
	
	
	/**
	 * Loads a configuration from a file; relative file parameters are
	 * resolved against the folder of the configuration file.
	 */
	public static NLPProcessorConf fromFile(File confFile) throws IOException, ConfigurationException{
		// The stream is closed in the finally block whether parsing succeeds or throws.
		InputStream in = new FileInputStream(confFile);
		try{
			NLPProcessorConf r = fromStream(in);
			// Must be set before the loop, which reads r.confFile to find the folder.
			r.setConfFile(confFile);
			for(Param p : r.getParams()){
				if(p instanceof FileParam){
					FileParam fp = (FileParam)p;
					Path path = Paths.get(fp.getValueStr());
					if(!path.isAbsolute()){
						// A relative value becomes absolute: for /data/cfg/config.conf and value
						// "lex.txt" it becomes "/data/cfg/lex.txt", so openStream later takes its
						// absolute branch.
						fp.setValueStr(r.confFile.getAbsoluteFile().getParent()+"/"+fp.value());
					}
				}
			}
			return r;
		}finally{
			in.close();
		}
	}

	/**
	 * Loads a configuration from the entry "config.conf" below the given jar entry prefix.
	 */
	public static NLPProcessorConf fromJar(JarFile jarFile, String jarEntry) throws IOException, ConfigurationException{
		// The prefix is concatenated directly, so a folder prefix must carry its trailing slash.
		JarEntry entry = jarFile.getJarEntry(jarEntry+"config.conf");
		if(entry == null){
			ConfigurationException e = new ConfigurationException(
					String.format("Can not find entry \"%sconfig.conf\" in \"%s\"", jarEntry, jarFile.getName()));
			log.severe("Can not find entry in config.conf");
			log.throwing(NLPProcessorConf.class.getName(), "fromJar",e);
			throw e;
		}else{
			InputStream in = jarFile.getInputStream(entry);
			try{
				NLPProcessorConf r = fromStream(in);
				// Records the jar and prefix so relative file parameters are looked up as entries
				// under the same prefix.
				r.setJarFile(jarFile, jarEntry);
				return r;
			}finally{
				in.close();
			}
		}	
	}

	/**
	 * The caller owns and closes the stream. External general and parameter entities and external
	 * DTD loading are switched off, so the document is read from the stream alone.
	 */
	static NLPProcessorConf fromStream(InputStream in) throws ConfigurationException{
		try {
			SAXReader reader = new SAXReader();
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			Document document = reader.read(in);
			Element root = document.getRootElement();
			if(!root.getName().equals("NLPProcessor")){
				ConfigurationException confe = new ConfigurationException("Error, root of the conf file should be NLPProcessor."
						+ " root=[" + root.getName() + "]");
				log.severe("Error, root of the conf file should be NLPProcessor.");
				log.throwing(NLPProcessorConf.class.getName(), "fromStream",confe);
				throw confe;
			}
			String className = root.attributeValue("className");
			// The suffix may be omitted: "org.x.Tagger" loads "org.x.TaggerConf". The class needs
			// a public no-argument constructor.
			if(!className.endsWith("Conf"))
				className += "Conf";
			NLPProcessorConf r = (NLPProcessorConf) Class.forName(className).newInstance();
			Element params = root.element("params");
			for(Element e : params.elements()){
				// Each child tag must name a public field, inherited ones included; an unknown tag
				// raises NoSuchFieldException, which is wrapped below.
				Field f = r.getClass().getField(e.getName());
				Param p = (Param) f.get(r);
				// The field must already hold a Param built by the subclass; only its text value
				// is replaced, so name, default and description come from the code.
				p.setValueStr(e.getText());
			}
			return r;
		} catch (InstantiationException e) {
			log.severe(e.getMessage());
			log.throwing(NLPProcessorConf.class.getName(), "fromStream",e);
			throw new ConfigurationException(e);
		} catch (NoSuchFieldException e) {
			log.severe(e.getMessage());
			log.throwing(NLPProcessorConf.class.getName(), "fromStream",e);
			throw new ConfigurationException(e);
		} catch (SecurityException e) {
			log.severe(e.getMessage());
			log.throwing(NLPProcessorConf.class.getName(), "fromStream",e);
			throw new ConfigurationException(e);
		} catch (IllegalArgumentException e) {
			log.severe(e.getMessage());
			log.throwing(NLPProcessorConf.class.getName(), "fromStream",e);
			throw new ConfigurationException(e);
		} catch (IllegalAccessException e) {
			log.severe(e.getMessage());
			log.throwing(NLPProcessorConf.class.getName(), "fromStream",e);
			throw new ConfigurationException(e);
		} catch (ClassNotFoundException e) {
			log.severe(e.getMessage());
			log.throwing(NLPProcessorConf.class.getName(), "fromStream",e);
			throw new ConfigurationException(e);
		} catch (DocumentException e) {
			log.severe(e.getMessage());
			log.throwing(NLPProcessorConf.class.getName(), "fromStream",e);
			throw new ConfigurationException(e);
		} catch (SAXException e) {
			log.severe(e.getMessage());
			log.throwing(NLPProcessorConf.class.getName(), "fromStream",e);
			throw new ConfigurationException(e);
		}
	}

	
	
	void setConfFile(File confFile){
		this.confFile = confFile;
		// Each setter clears the other source, so at most one of confFile and jarFile is set.
		this.jarFile = null;
		this.jarEntry = null;
	}

	void setJarFile(JarFile jarFile, String jarEntry){
		this.jarFile = jarFile;
		this.jarEntry = jarEntry;
		this.confFile = null;
	}
	
	
	/**
	 * Opens the file of a parameter, relative to the configuration file or jar entry
	 * when the path is not absolute; returns null when neither is set.
	 */
	public InputStream openStream(FileParam fp) throws IOException{
		InputStream in = null;
		// Checked in order: absolute path first, then the conf file's folder, then the jar prefix.
		Path path = Paths.get(fp.getValueStr());
		if(path.isAbsolute()){
			in = new FileInputStream(fp.value());
		}else if(this.confFile != null){
			in = new FileInputStream(this.confFile.getParent()+"/"+fp.valueStr);
		}else if(this.jarFile != null){
			// For prefix "models/en/" and value "lex.txt" the entry is "models/en/lex.txt"; a
			// missing entry throws FileNotFoundException carrying that name.
			String str = this.jarEntry+fp.valueStr;
			ZipEntry zentry = jarFile.getEntry(str);
			if(zentry == null)
				throw new FileNotFoundException(str);
			in = jarFile.getInputStream(zentry);
		}
		return in;
	}

	/**
	 * Implemented by each subclass to build its processor from the parameter values.
	 */
	public abstract Object createDocProc() throws IOException, DocumentIOException;
	
	/* (non-Javadoc)
	 * @see org.elromex.nlp.config.Configurable#getParams()
	 */
	@Override
	public Param[] getParams() {
		// Order follows getFields: the runtime class's fields first, then each superclass up the
		// chain.
		List<Param> r = new ArrayList<>();
		for(Field f : this.getFields()){
			try {
				Object obj = f.get(this);
				if(obj instanceof Param)
					r.add((Param)obj);
			} catch (IllegalArgumentException e) {
				log.severe(e.getMessage());
				log.throwing(NLPProcessorConf.class.getName(), "getParams",e);
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				log.severe(e.getMessage());
				log.throwing(NLPProcessorConf.class.getName(), "getParams",e);
				e.printStackTrace();
			}
		}
		return r.toArray(new Param[r.size()]);
	}

	/** 
	 * Collects the public fields holding a Param, over the whole class hierarchy.
	 */
	Field[] getFields() {
		List<Field> r = new ArrayList<>();

		// Uses getDeclaredFields on each class and keeps only public ones, so f.get succeeds
		// without setAccessible; the loop ends after Object.
		Class c = this.getClass();
		while(c!= null){
			for(Field f : c.getDeclaredFields()){
				if(Modifier.isPublic(f.getModifiers())){
					try {
						Object obj = f.get(this);
						// A field that is null or holds a non-Param is left out, so it appears
						// neither in getParams nor in toString.
						if(obj instanceof Param)
							r.add(f);
					} catch (IllegalArgumentException e) {
						log.severe(e.getMessage());
						log.throwing(NLPProcessorConf.class.getName(), "getFields",e);
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						log.severe(e.getMessage());
						log.throwing(NLPProcessorConf.class.getName(), "getFields",e);
						e.printStackTrace();
					}
				}
			}
			c = c.getSuperclass();
		}

		return r.toArray(new Field[r.size()]);
	}

	/* (non-Javadoc)
	 * @see org.elromex.nlp.config.Configurable#exportTo(java.io.File)
	 */
	@Override
	public Configurable exportTo(File folder) throws ConfigurationException, IOException{
		log.fine("exportTo " + folder.getAbsolutePath());
		// Only checked when the JVM runs with assertions enabled.
		assert(folder.exists() && folder.isDirectory());
		File cnf = new File(folder.getAbsoluteFile()+"/config.conf");
		System.out.println("configfile:"+cnf.getAbsolutePath());
		for(Param p : this.getParams()){
			if(p instanceof FileParam){
				FileParam fp = (FileParam)p;
				// The copy takes the last path element of the value, so "/data/cfg/lex.txt"
				// becomes folder/lex.txt.
				File rf = new File( folder.getAbsoluteFile(), fp.value().getName());
				// Reads from this configuration's own source, as resolved by openStream.
				InputStream in = openStream(fp);
				try{
					FileUtils.copyInputStreamToFile(in, rf);
				}finally{
					in.close();
				}
				// Mutates this instance: its file parameters now hold bare names, which
				// config.conf records.
				fp.setValueStr(rf.getName());
			}
		}
		OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(cnf), StandardCharsets.UTF_8);
		try{
			writer.write(this.toString());
		}finally{
			writer.close();
		}
		// fromFile turns the bare names back into absolute paths inside the folder and returns a
		// new configuration object.
		return NLPProcessorConf.fromFile(cnf);
	}
	
	
	/**
	 * Opens the parameter's value as a class path resource.
	 */
	public InputStream openResourceStream(FileParam fp){
		// Without a leading "/" the name resolves against the package of the runtime subclass; an
		// absent resource gives null.
		return this.getClass().getResourceAsStream(fp.getValueStr());
	}

	/* (non-Javadoc)
	 * @see org.elromex.nlp.config.Configurable#exportDefaultTo(java.io.File)
	 */
	@Override
	public Configurable exportDefaultTo(File folder) throws ConfigurationException, IOException{
		log.fine("exportDefaultTo "+folder.getAbsolutePath());
		
		assert(folder.exists() && folder.isDirectory());
		File cnf = new File(folder.getAbsoluteFile()+"/config.conf");
		for(Param p : this.getParams()){
			if(p instanceof FileParam){
				FileParam fp = (FileParam)p;
				// As in exportTo, the value becomes the bare name of the copy, so config.conf
				// points into the exported folder.
				File rf = new File( folder.getAbsoluteFile(), fp.value().getName());
				// Copies defaults bundled on the class path instead of files from the current
				// source.
				InputStream is = this.openResourceStream(fp);
				try{
					FileUtils.copyInputStreamToFile(is, rf);
				}finally{
					is.close();
				}
				fp.setValueStr(rf.getName());
			}
		}
		OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(cnf), StandardCharsets.UTF_8);
		try{
			writer.write(this.toString());
		}finally{
			writer.close();
		}
		return NLPProcessorConf.fromFile(cnf);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		log.fine("toString()");
		Document document = DocumentHelper.createDocument();
		Element root = document.addElement("NLPProcessor");
		// The full class name already ends in "Conf" when the subclass follows that naming, so
		// fromStream appends nothing.
		root.addAttribute("className", this.getClass().getName());
		Element params = root.addElement("params");
		for(Field f : this.getFields()){
			try {
				Object obj = f.get(this);
				if(obj instanceof Param){
					// The tag is the field name, which fromStream looks up with getField.
					Element e = params.addElement(f.getName());
					e.setText(((Param)obj).getValueStr());
				}
			} catch (IllegalArgumentException e) {
				log.severe(e.getMessage());
				log.throwing(NLPProcessorConf.class.getName(), "toString",e);
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				log.severe(e.getMessage());
				log.throwing(NLPProcessorConf.class.getName(), "toString",e);
				e.printStackTrace();
			}

		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			// Two-space indent with new lines between elements.
			XMLWriter writer = new XMLWriter(out,new OutputFormat("  " , true, "UTF-8"));
			writer.write(document);
			writer.close();
		} catch (UnsupportedEncodingException e) {
			log.severe(e.getMessage());
			log.throwing(NLPProcessorConf.class.getName(), "toString",e);
			e.printStackTrace();
		} catch (IOException e) {
			log.severe(e.getMessage());
			log.throwing(NLPProcessorConf.class.getName(), "toString",e);
			e.printStackTrace();
		}
		String ret = new String(out.toByteArray(), StandardCharsets.UTF_8);
		// drop the XML declaration
		ret = ret.substring(ret.indexOf("<NLPProcessor className"));

		// The text starts at the root element; a file written from it in UTF-8, as the export
		// methods do, has no declaration, and XML then defaults to UTF-8.
		return ret;		
	}

}
