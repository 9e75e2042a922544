/*
 * Configures the CRF-based named entity recognizer component. It carries display names, a
 * description, the list of required components and a model file parameter. From these it builds a
 * recognizer or its UIMA wrapper. create loads the model through a temporary file and passes its
 * model file and feature extractors to the recognizer.
 */
package org.elromex.nlp.ner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import org.apache.commons.io.IOUtils;
import org.elromex.nlp.config.ConfigUtil;
import org.elromex.nlp.config.NLPProcessorConf;
import org.elromex.nlp.config.param.FileParam;
import org.elromex.nlp.structure.DocProcessor;

public class CRFNameEntityRecognizerConf extends NLPProcessorConf {

  public static final String compName = "名实体识别";
  public String procName = "基于CRF";
  public static final String description = "Name entity recognition using CRF";
  public static final Set<String> requiredComp = new HashSet<String>(Arrays.asList("断句", "分词", "词性标注"));
  static final String defaultModel = "defaultModel.jar";
  Logger logger = Logger.getLogger(CRFNameEntityRecognizerConf.class.getName());

  public FileParam modelFile = new FileParam("NER model file", defaultModel, defaultModel,
      "This is the default NER model which will recognize {problem | treatment | test}.");

  public CRFNameEntityRecognizerConf() {
  }

  @Override
  public CRFNameEntityRecognizer create() throws IOException {
    CRFNameEntityRecognizer recognizer = new CRFNameEntityRecognizer();

    CRFModelFile m;
    // Copy the model stream to a temporary file so it can be imported from the file system.
    File model = File.createTempFile("CRFNameEntityRecognizer", ".temp");
    // The nested finally blocks close the output stream, then the input stream, and delete the
    // temporary copy last, even when copying or importing throws.
    try {
      InputStream tempIs = this.openStream(modelFile);
      try {
        FileOutputStream fos = new FileOutputStream(model);
        try {
          IOUtils.copy(tempIs, fos);
          // The import runs while the temporary copy still exists, because the outer finally
          // removes it before create returns.
          m = ConfigUtil.importNERModel(model);
          recognizer.setModel(m.getModelFile());
          recognizer.setFeaExtractors(m.getExtractors());
        } finally {
          fos.close();
        }
      } finally {
        tempIs.close();
      }
    } finally {
      model.delete();
    }

    return recognizer;
  }

  /**
   * Wraps a newly created recognizer in NameEntityUIMA, so each call loads the model again.
   */
  @Override
  public DocProcessor createDocProc() throws IOException {
    return new NameEntityUIMA(this.create());
  }
}
