package org.elromex.nlp.typesystem;

import org.apache.uima.cas.Feature;
import org.apache.uima.cas.Type;
import org.apache.uima.cas.impl.FeatureImpl;
import org.apache.uima.cas.impl.TypeImpl;
import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.JCasRegistry;
import org.apache.uima.jcas.tcas.Annotation_Type;

/** 
 * @generated */
public class PlatoNamedEntityUIMA_Type extends Annotation_Type {
  /** @generated */
  public final static int typeIndexID = PlatoNamedEntityUIMA.typeIndexID;
  /** @generated 
     @modifiable */
  public final static boolean featOkTst = JCasRegistry.getFeatOkTst("org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
 
  /** @generated */
  final Feature casFeat_semanticTag;
  /** @generated */
  final int     casFeatCode_semanticTag;
  /** @generated */ 
  public String getSemanticTag(int addr) {
        if (featOkTst && casFeat_semanticTag == null)
      jcas.throwFeatMissing("semanticTag", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    return ll_cas.ll_getStringValue(addr, casFeatCode_semanticTag);
  }
  /** @generated */    
  public void setSemanticTag(int addr, String v) {
        if (featOkTst && casFeat_semanticTag == null)
      jcas.throwFeatMissing("semanticTag", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    ll_cas.ll_setStringValue(addr, casFeatCode_semanticTag, v);}
    
  
 
  /** @generated */
  final Feature casFeat_assertion;
  /** @generated */
  final int     casFeatCode_assertion;
  /** @generated */ 
  public String getAssertion(int addr) {
        if (featOkTst && casFeat_assertion == null)
      jcas.throwFeatMissing("assertion", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    return ll_cas.ll_getStringValue(addr, casFeatCode_assertion);
  }
  /** @generated */    
  public void setAssertion(int addr, String v) {
        if (featOkTst && casFeat_assertion == null)
      jcas.throwFeatMissing("assertion", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    ll_cas.ll_setStringValue(addr, casFeatCode_assertion, v);}
    
  
 
  /** @generated */
  final Feature casFeat_cui;
  /** @generated */
  final int     casFeatCode_cui;
  /** @generated */ 
  public String getCui(int addr) {
        if (featOkTst && casFeat_cui == null)
      jcas.throwFeatMissing("cui", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    return ll_cas.ll_getStringValue(addr, casFeatCode_cui);
  }
  /** @generated */    
  public void setCui(int addr, String v) {
        if (featOkTst && casFeat_cui == null)
      jcas.throwFeatMissing("cui", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    ll_cas.ll_setStringValue(addr, casFeatCode_cui, v);}
    
  
 
  /** @generated */
  final Feature casFeat_attr1;
  /** @generated */
  final int     casFeatCode_attr1;
  /** @generated */ 
  public String getAttr1(int addr) {
        if (featOkTst && casFeat_attr1 == null)
      jcas.throwFeatMissing("attr1", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    return ll_cas.ll_getStringValue(addr, casFeatCode_attr1);
  }
  /** @generated */    
  public void setAttr1(int addr, String v) {
        if (featOkTst && casFeat_attr1 == null)
      jcas.throwFeatMissing("attr1", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    ll_cas.ll_setStringValue(addr, casFeatCode_attr1, v);}
    
  
 
  /** @generated */
  final Feature casFeat_attr2;
  /** @generated */
  final int     casFeatCode_attr2;
  /** @generated */ 
  public String getAttr2(int addr) {
        if (featOkTst && casFeat_attr2 == null)
      jcas.throwFeatMissing("attr2", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    return ll_cas.ll_getStringValue(addr, casFeatCode_attr2);
  }
  /** @generated */    
  public void setAttr2(int addr, String v) {
        if (featOkTst && casFeat_attr2 == null)
      jcas.throwFeatMissing("attr2", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    ll_cas.ll_setStringValue(addr, casFeatCode_attr2, v);}
    
  
 
  /** @generated */
  final Feature casFeat_attr3;
  /** @generated */
  final int     casFeatCode_attr3;
  /** @generated */ 
  public String getAttr3(int addr) {
        if (featOkTst && casFeat_attr3 == null)
      jcas.throwFeatMissing("attr3", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    return ll_cas.ll_getStringValue(addr, casFeatCode_attr3);
  }
  /** @generated */    
  public void setAttr3(int addr, String v) {
        if (featOkTst && casFeat_attr3 == null)
      jcas.throwFeatMissing("attr3", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    ll_cas.ll_setStringValue(addr, casFeatCode_attr3, v);}
    
  
 
  /** @generated */
  final Feature casFeat_attr4;
  /** @generated */
  final int     casFeatCode_attr4;
  /** @generated */ 
  public String getAttr4(int addr) {
        if (featOkTst && casFeat_attr4 == null)
      jcas.throwFeatMissing("attr4", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    return ll_cas.ll_getStringValue(addr, casFeatCode_attr4);
  }
  /** @generated */    
  public void setAttr4(int addr, String v) {
        if (featOkTst && casFeat_attr4 == null)
      jcas.throwFeatMissing("attr4", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    ll_cas.ll_setStringValue(addr, casFeatCode_attr4, v);}
    
  
 
  /** @generated */
  final Feature casFeat_attribute;
  /** @generated */
  final int     casFeatCode_attribute;
  /** @generated */ 
  public String getAttribute(int addr) {
        if (featOkTst && casFeat_attribute == null)
      jcas.throwFeatMissing("attribute", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    return ll_cas.ll_getStringValue(addr, casFeatCode_attribute);
  }
  /** @generated */    
  public void setAttribute(int addr, String v) {
        if (featOkTst && casFeat_attribute == null)
      jcas.throwFeatMissing("attribute", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    ll_cas.ll_setStringValue(addr, casFeatCode_attribute, v);}
    
  



  /** initialize variables to correspond with Cas Type and Features
	 * @generated */
  public PlatoNamedEntityUIMA_Type(JCas jcas, Type casType) {
    super(jcas, casType);
    casImpl.getFSClassRegistry().addGeneratorForType((TypeImpl)this.casType, getFSGenerator());

 
    casFeat_semanticTag = jcas.getRequiredFeatureDE(casType, "semanticTag", "uima.cas.String", featOkTst);
    casFeatCode_semanticTag  = (null == casFeat_semanticTag) ? -1 : ((FeatureImpl)casFeat_semanticTag).getCode();

 
    casFeat_assertion = jcas.getRequiredFeatureDE(casType, "assertion", "uima.cas.String", featOkTst);
    casFeatCode_assertion  = (null == casFeat_assertion) ? -1 : ((FeatureImpl)casFeat_assertion).getCode();

 
    casFeat_cui = jcas.getRequiredFeatureDE(casType, "cui", "uima.cas.String", featOkTst);
    casFeatCode_cui  = (null == casFeat_cui) ? -1 : ((FeatureImpl)casFeat_cui).getCode();

 
    casFeat_attr1 = jcas.getRequiredFeatureDE(casType, "attr1", "uima.cas.String", featOkTst);
    casFeatCode_attr1  = (null == casFeat_attr1) ? -1 : ((FeatureImpl)casFeat_attr1).getCode();

 
    casFeat_attr2 = jcas.getRequiredFeatureDE(casType, "attr2", "uima.cas.String", featOkTst);
    casFeatCode_attr2  = (null == casFeat_attr2) ? -1 : ((FeatureImpl)casFeat_attr2).getCode();

 
    casFeat_attr3 = jcas.getRequiredFeatureDE(casType, "attr3", "uima.cas.String", featOkTst);
    casFeatCode_attr3  = (null == casFeat_attr3) ? -1 : ((FeatureImpl)casFeat_attr3).getCode();

 
    casFeat_attr4 = jcas.getRequiredFeatureDE(casType, "attr4", "uima.cas.String", featOkTst);
    casFeatCode_attr4  = (null == casFeat_attr4) ? -1 : ((FeatureImpl)casFeat_attr4).getCode();

 
    casFeat_attribute = jcas.getRequiredFeatureDE(casType, "attribute", "uima.cas.String", featOkTst);
    casFeatCode_attribute  = (null == casFeat_attribute) ? -1 : ((FeatureImpl)casFeat_attribute).getCode();

  }
}
