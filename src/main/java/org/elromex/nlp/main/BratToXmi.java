/*
 * Converts brat standoff annotations into UIMA XMI. Each .txt document is loaded, then
 * sentence-split, tokenized and POS-tagged. The entities and relations from its paired .ann file
 * are added to the same JCas. parseBratFile2 makes two passes over the annotation lines and keeps
 * entities in a map keyed by brat ID, so the relation pass can find its arguments. main walks a
 * fixed corpus directory and saves each result beside its text as .xmi.
 */
package org.elromex.nlp.main;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.uima.UIMAException;
import org.apache.uima.analysis_engine.AnalysisEngineProcessException;
import org.apache.uima.util.FileUtils;
import org.elromex.nlp.io.DocumentIOException;
import org.elromex.nlp.sent.PuncSentDetector;
import org.elromex.nlp.sent.SentDetectorUIMA;
import org.elromex.nlp.structure.DocProcessor;
import org.elromex.nlp.structure.Document;
import org.elromex.nlp.structure.PlatoNamedEntity;
import org.elromex.nlp.structure.PlatoRelation;
import org.elromex.nlp.token.CharTokenizer;
import org.elromex.nlp.token.OpenNLPPosTagger;
import org.elromex.nlp.token.PosTaggerUIMA;
import org.elromex.nlp.token.TokenizerUIMA;

public class BratToXmi {
  static Logger LOGGER = Logger.getLogger( BratToXmi.class.getName());
  public static Document parseBratFile2(File txtFile, File annFile) throws IOException, UIMAException{
    LOGGER.fine("textFile: " + txtFile + " annFile: " + annFile);
    Document doc = new Document(txtFile);
    DocProcessor sent = new SentDetectorUIMA(new PuncSentDetector());
    DocProcessor token = new TokenizerUIMA(new CharTokenizer());
    DocProcessor pos = new PosTaggerUIMA(OpenNLPPosTagger.getDefault());

    // The three processors run in this order on the document's single JCas, before any brat
    // annotation is added.
    sent.process(doc.getJCas());
    token.process(doc.getJCas());
    pos.process(doc.getJCas());

    
    String fileContent = FileUtils.file2String(annFile, "UTF-8");
    Map<String, PlatoNamedEntity> entityMap = new HashMap<String, PlatoNamedEntity>();
    // The first pass handles only entity lines, so every entity is in entityMap before the
    // relation pass, whatever order the lines come in.
    for(String line:fileContent.split("\\n")){
      if(line.startsWith("T")){
        // For "T1\tProblem 0 5\tpain" the fields are T1, Problem, 0 and 5. A discontinuous span
        // such as "0 5;8 9" fails integer parsing, and the catch below skips that line.
        String[] splitStr = line.trim().split("\\s");
        try {
        String entityId = splitStr[0];
        String semantic = splitStr[1];
        String startStr = splitStr[2];
        String endStr = splitStr[3];
        
        int start = Integer.parseInt(startStr);
        int end = Integer.parseInt(endStr);
        
        PlatoNamedEntity cne = new PlatoNamedEntity(doc.getJCas(), start,end, semantic);

        cne.setSemanticTag(semantic);
        cne.addToIndexes();
        entityMap.put(entityId, cne);
        }catch(Exception e){
          System.out.println("Ignore brat line, line=["+line.trim()+"]");
          e.printStackTrace();
        }
      }
    }
    //第二步，创建每个entity之间的relation
   
    for(String line:fileContent.split("\\n")){
      if(line.startsWith("R")){
        String[] splitStr = line.trim().split("\\s");
        String sem = splitStr[1];
        // Arguments look like "Arg1:T1", so the ID is the text after the colon. Unlike entity
        // lines, a malformed relation line is not caught here and ends the method with an
        // exception.
        String fromId = splitStr[2].split(":")[1];
        String toId = splitStr[3].split(":")[1];
        PlatoNamedEntity toNE = entityMap.get(toId);
        PlatoNamedEntity fromNE = entityMap.get(fromId);
        // A relation with a skipped or undefined argument is reported and dropped.
        if(fromNE != null && toNE != null){
          PlatoRelation relation = new PlatoRelation(fromNE, toNE, sem);
          relation.addToIndexes();
        }else{
          System.out.println("cannot find event from entity, eventId=["+splitStr[0]+"]");
        }
      }
    }
    LOGGER.fine("doc "+ doc.getParsedContent());
    return doc;
  }
  public static void main(String[] argv) throws AnalysisEngineProcessException, IOException{
    String bratDirStr = "corpus/attribute_corpus/";
    File bratDir = new File(bratDirStr);
    
    for(File annFile:bratDir.listFiles()){
      if(annFile.getName().startsWith("."))continue;
      if(!annFile.getName().endsWith(".ann"))continue;
      
      System.out.println(annFile.getName());
      String txtFileName = annFile.getAbsolutePath();
      assert txtFileName.endsWith(".ann");
      // Removes the four-character ".ann" suffix, so "x.ann" becomes "x.txt".
      txtFileName = txtFileName.substring(0, txtFileName.length()-4);
      txtFileName += ".txt";
      File txtFile = new File(txtFileName);
      // These asserts are checked only when the JVM runs with assertions enabled.
      assert annFile.exists();
      assert txtFile.exists();
      
      try {
        Document doc = parseBratFile2(txtFile, annFile);
        if(doc != null){
          doc.save(txtFile.getAbsolutePath().replace(".txt", ".xmi"));
        }
      } catch (UIMAException e) {
        e.printStackTrace();
      } catch (DocumentIOException e) {
        e.printStackTrace();
      }
    }
  }
}
