package org.elromex.nlp.typesystem;

import org.apache.uima.cas.Feature;
import org.apache.uima.cas.Type;
import org.apache.uima.cas.impl.FeatureImpl;
import org.apache.uima.cas.impl.TypeImpl;
import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.JCasRegistry;
import org.apache.uima.jcas.cas.TOP_Type;

/** 
 * @generated */
public class PlatoRelationUIMA_Type extends TOP_Type {
  /** @generated */
  @SuppressWarnings("hiding")
  public final static int typeIndexID = PlatoRelationUIMA.typeIndexID;
  /** @generated 
     @modifiable */
  @SuppressWarnings("hiding")
  public final static boolean featOkTst = JCasRegistry.getFeatOkTst("org.elromex.nlp.typesystem.PlatoRelationUIMA");
 
  /** @generated 
   * @param addr low level Feature Structure reference
   * @return the feature value 
   */ 
  public int getEntFrom(int addr) {
        if (featOkTst && casFeat_entFrom == null)
      jcas.throwFeatMissing("entFrom", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    return ll_cas.ll_getRefValue(addr, casFeatCode_entFrom);
  }
  /** @generated 
   * @param addr low level Feature Structure reference
   * @param v value to set 
   */    
  public void setEntFrom(int addr, int v) {
        if (featOkTst && casFeat_entFrom == null)
      jcas.throwFeatMissing("entFrom", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    ll_cas.ll_setRefValue(addr, casFeatCode_entFrom, v);}
    
   
 
  /** @generated 
   * @param addr low level Feature Structure reference
   * @return the feature value 
   */ 
  public int getEntTo(int addr) {
        if (featOkTst && casFeat_entTo == null)
      jcas.throwFeatMissing("entTo", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    return ll_cas.ll_getRefValue(addr, casFeatCode_entTo);
  }
  /** @generated 
   * @param addr low level Feature Structure reference
   * @param v value to set 
   */    
  public void setEntTo(int addr, int v) {
        if (featOkTst && casFeat_entTo == null)
      jcas.throwFeatMissing("entTo", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    ll_cas.ll_setRefValue(addr, casFeatCode_entTo, v);}
    
   
 
  /** @generated 
   * @param addr low level Feature Structure reference
   * @return the feature value 
   */ 
  public String getSemanticTag(int addr) {
        if (featOkTst && casFeat_semanticTag == null)
      jcas.throwFeatMissing("semanticTag", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    return ll_cas.ll_getStringValue(addr, casFeatCode_semanticTag);
  }
  /** @generated 
   * @param addr low level Feature Structure reference
   * @param v value to set 
   */    
  public void setSemanticTag(int addr, String v) {
        if (featOkTst && casFeat_semanticTag == null)
      jcas.throwFeatMissing("semanticTag", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    ll_cas.ll_setStringValue(addr, casFeatCode_semanticTag, v);}
    
   
 
  /** @generated 
   * @param addr low level Feature Structure reference
   * @return the feature value 
   */ 
  public String getAttr1(int addr) {
        if (featOkTst && casFeat_attr1 == null)
      jcas.throwFeatMissing("attr1", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    return ll_cas.ll_getStringValue(addr, casFeatCode_attr1);
  }
  /** @generated 
   * @param addr low level Feature Structure reference
   * @param v value to set 
   */    
  public void setAttr1(int addr, String v) {
        if (featOkTst && casFeat_attr1 == null)
      jcas.throwFeatMissing("attr1", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    ll_cas.ll_setStringValue(addr, casFeatCode_attr1, v);}
    
   
 
  /** @generated 
   * @param addr low level Feature Structure reference
   * @return the feature value 
   */ 
  public String getAttr2(int addr) {
        if (featOkTst && casFeat_attr2 == null)
      jcas.throwFeatMissing("attr2", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    return ll_cas.ll_getStringValue(addr, casFeatCode_attr2);
  }
  /** @generated 
   * @param addr low level Feature Structure reference
   * @param v value to set 
   */    
  public void setAttr2(int addr, String v) {
        if (featOkTst && casFeat_attr2 == null)
      jcas.throwFeatMissing("attr2", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    ll_cas.ll_setStringValue(addr, casFeatCode_attr2, v);}
    
   
 
  /** @generated 
   * @param addr low level Feature Structure reference
   * @return the feature value 
   */ 
  public String getAttr3(int addr) {
        if (featOkTst && casFeat_attr3 == null)
      jcas.throwFeatMissing("attr3", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    return ll_cas.ll_getStringValue(addr, casFeatCode_attr3);
  }
  /** @generated 
   * @param addr low level Feature Structure reference
   * @param v value to set 
   */    
  public void setAttr3(int addr, String v) {
        if (featOkTst && casFeat_attr3 == null)
      jcas.throwFeatMissing("attr3", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    ll_cas.ll_setStringValue(addr, casFeatCode_attr3, v);}
    
   
 
  /** @generated 
   * @param addr low level Feature Structure reference
   * @return the feature value 
   */ 
  public String getAttr4(int addr) {
        if (featOkTst && casFeat_attr4 == null)
      jcas.throwFeatMissing("attr4", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    return ll_cas.ll_getStringValue(addr, casFeatCode_attr4);
  }
  /** @generated 
   * @param addr low level Feature Structure reference
   * @param v value to set 
   */    
  public void setAttr4(int addr, String v) {
        if (featOkTst && casFeat_attr4 == null)
      jcas.throwFeatMissing("attr4", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    ll_cas.ll_setStringValue(addr, casFeatCode_attr4, v);}
    
   
 
  /** @generated 
   * @param addr low level Feature Structure reference
   * @return the feature value 
   */ 
  public String getAttribute(int addr) {
        if (featOkTst && casFeat_attribute == null)
      jcas.throwFeatMissing("attribute", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    return ll_cas.ll_getStringValue(addr, casFeatCode_attribute);
  }
  /** @generated 
   * @param addr low level Feature Structure reference
   * @param v value to set 
   */    
  public void setAttribute(int addr, String v) {
        if (featOkTst && casFeat_attribute == null)
      jcas.throwFeatMissing("attribute", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    ll_cas.ll_setStringValue(addr, casFeatCode_attribute, v);}
    
  
 /** @generated */
  final Feature casFeat_entFrom;
  /** @generated */
  final int     casFeatCode_entFrom;
  final Feature casFeat_entTo;
  /** @generated */
  final int     casFeatCode_entTo;
  final Feature casFeat_semanticTag;
  /** @generated */
  final int     casFeatCode_semanticTag;
  final Feature casFeat_attr1;
  /** @generated */
  final int     casFeatCode_attr1;
  final Feature casFeat_attr2;
  /** @generated */
  final int     casFeatCode_attr2;
  final Feature casFeat_attr3;
  /** @generated */
  final int     casFeatCode_attr3;
  final Feature casFeat_attr4;
  /** @generated */
  final int     casFeatCode_attr4;
  final Feature casFeat_attribute;
  /** @generated */
  final int     casFeatCode_attribute;
    
  /** initialize variables to correspond with Cas Type and Features
	 * @generated
	 * @param jcas JCas
	 * @param casType Type 
	 */
  public PlatoRelationUIMA_Type(JCas jcas, Type casType) {
    super(jcas, casType);
    casImpl.getFSClassRegistry().addGeneratorForType((TypeImpl)this.casType, getFSGenerator());

     
    casFeat_entFrom = jcas.getRequiredFeatureDE(casType, "entFrom", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA", featOkTst);
    casFeatCode_entFrom  = (null == casFeat_entFrom) ? JCas.INVALID_FEATURE_CODE : ((FeatureImpl)casFeat_entFrom).getCode();

     
    casFeat_entTo = jcas.getRequiredFeatureDE(casType, "entTo", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA", featOkTst);
    casFeatCode_entTo  = (null == casFeat_entTo) ? JCas.INVALID_FEATURE_CODE : ((FeatureImpl)casFeat_entTo).getCode();

     
    casFeat_semanticTag = jcas.getRequiredFeatureDE(casType, "semanticTag", "uima.cas.String", featOkTst);
    casFeatCode_semanticTag  = (null == casFeat_semanticTag) ? JCas.INVALID_FEATURE_CODE : ((FeatureImpl)casFeat_semanticTag).getCode();

     
    casFeat_attr1 = jcas.getRequiredFeatureDE(casType, "attr1", "uima.cas.String", featOkTst);
    casFeatCode_attr1  = (null == casFeat_attr1) ? JCas.INVALID_FEATURE_CODE : ((FeatureImpl)casFeat_attr1).getCode();

     
    casFeat_attr2 = jcas.getRequiredFeatureDE(casType, "attr2", "uima.cas.String", featOkTst);
    casFeatCode_attr2  = (null == casFeat_attr2) ? JCas.INVALID_FEATURE_CODE : ((FeatureImpl)casFeat_attr2).getCode();

     
    casFeat_attr3 = jcas.getRequiredFeatureDE(casType, "attr3", "uima.cas.String", featOkTst);
    casFeatCode_attr3  = (null == casFeat_attr3) ? JCas.INVALID_FEATURE_CODE : ((FeatureImpl)casFeat_attr3).getCode();

     
    casFeat_attr4 = jcas.getRequiredFeatureDE(casType, "attr4", "uima.cas.String", featOkTst);
    casFeatCode_attr4  = (null == casFeat_attr4) ? JCas.INVALID_FEATURE_CODE : ((FeatureImpl)casFeat_attr4).getCode();

     
    casFeat_attribute = jcas.getRequiredFeatureDE(casType, "attribute", "uima.cas.String", featOkTst);
    casFeatCode_attribute  = (null == casFeat_attribute) ? JCas.INVALID_FEATURE_CODE : ((FeatureImpl)casFeat_attribute).getCode();

  }
}
