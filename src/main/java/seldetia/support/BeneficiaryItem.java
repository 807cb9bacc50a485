/*
 * Plain holder of fourteen public, mutable String fields, all set by one constructor in the order
 * they are declared.
 */
package seldetia.support;

/** A row of the beneficiary lists. */
public class BeneficiaryItem {
    public String beneficiaryId, nameKan, fatherNameKan, inspectionStage, loginName, mobile, status, surveyNo,
            scheme, componentType, component, subComponent, landCode, villageName;

    /**
     * Every parameter is a String, so arguments passed in the wrong order still compile, and each
     * caller must follow the declared order.
     */
    public BeneficiaryItem(String beneficiaryId, String nameKan, String fatherNameKan, String inspectionStage,
                           String loginName, String mobile, String status, String surveyNo, String scheme,
                           String componentType, String component, String subComponent, String landCode,
                           String villageName) {
        this.beneficiaryId = beneficiaryId;
        this.nameKan = nameKan;
        this.fatherNameKan = fatherNameKan;
        this.inspectionStage = inspectionStage;
        this.loginName = loginName;
        this.mobile = mobile;
        this.status = status;
        this.surveyNo = surveyNo;
        this.scheme = scheme;
        this.componentType = componentType;
        this.component = component;
        this.subComponent = subComponent;
        this.landCode = landCode;
        this.villageName = villageName;
    }
}
