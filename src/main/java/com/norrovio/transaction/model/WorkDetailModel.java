/*
 * Holds the work detail as plain data: one BasicBean plus lists of ExtendBean, MaterialBean,
 * FeeBean and QuestionsBean items, each a nested static class with private fields and matching
 * getters and setters and no logic. The outer model and its fields hold whatever is assigned to
 * them, so every reference is null and every int is 0 until set. Getters hand back the stored list
 * itself, not a copy, so code that changes a returned list changes the model. Only MaterialBean
 * and QuestionsBean implement Serializable, so those items can travel through Java serialization
 * on their own while the outer model and the other beans cannot.
 */
package com.norrovio.transaction.model;

import java.io.Serializable;
import java.util.List;

/**
 * 办事详情
 */
public class WorkDetailModel {

    /**
     * Null until setBasic is called, so callers reading basic fields must handle a missing basic
     * block.
     */
    private BasicBean basic;
    /**
     * Each list below is held as assigned; the model does no sorting, filtering or null
     * replacement.
     */
    private List<ExtendBean> extend;
    private List<MaterialBean> material;
    private List<FeeBean> fee;
    private List<QuestionsBean> questions;


    public BasicBean getBasic() {
        return basic;
    }

    public void setBasic(BasicBean basic) {
        this.basic = basic;
    }

    /**
     * Returns the stored list reference, so adding or removing items through it changes this model
     * directly.
     */
    public List<ExtendBean> getExtend() {
        return extend;
    }

    public void setExtend(List<ExtendBean> extend) {
        this.extend = extend;
    }


    /**
     * Same reference as held in the field, so changes made to MaterialBean items through this
     * list, such as check or windowSubmit, are kept in the model.
     */
    public List<MaterialBean> getMaterial() {
        return material;
    }

    public void setMaterial(List<MaterialBean> material) {
        this.material = material;
    }

    public List<FeeBean> getFee() {
        return fee;
    }

    public void setFee(List<FeeBean> fee) {
        this.fee = fee;
    }

    /**
     * The list is returned as stored; OrderNum on each item is not used here to sort it.
     */
    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    /**
     * Flat bean of single-value fields; fields start with a capital letter while the accessors use
     * camelCase, so renaming a field does not rename its getter or setter.
     */
    public static class BasicBean {

        private String Cd_batch;
        private String DataSource;
        private String ServerType;
        private String TransactTime;
        /**
         * Primitive int, so a value never assigned reads as 0 and getAnticipateDay cannot tell it
         * apart from a real 0.
         */
        private int AnticipateDay;
        private String TaskCode;
        /**
         * Typed as Object, so it can hold any structure; callers must check its runtime type
         * before using it.
         */
        private Object HandleFlow;
        private String LinkAddr;
        /**
         * Also a primitive int that reads 0 when never assigned.
         */
        private int TaskVersion;
        private String TaskType;
        private String IsSingleLogin;
        private String DeptName;
        private String CatalogCode;
        /**
         * Held as a String rather than a boolean, so callers compare the text themselves; no value
         * set is checked here.
         */
        private String IsFee;
        /**
         * Primitive int like AnticipateDay, read as 0 when never assigned.
         */
        private int PromiseDay;
        private String TransactAddr;
        private String AppIsSingleLogin;
        /**
         * Another primitive int that reads 0 when never assigned.
         */
        private int LimitSceneNum;
        private String ByLaw;
        private String LinkWay;
        private String DeptCode;
        private String TaskName;
        private String UseLevel;
        private String ProjectType;
        private String SuperviseWay;
        private String AcceptCondition;

        /**
         * The accessor keeps the field's underscore and capitalization in its name, unlike the
         * other accessors, which drop the leading capital.
         */
        public String getCd_batch() {
            return Cd_batch;
        }

        public void setCd_batch(String cd_batch) {
            Cd_batch = cd_batch;
        }

        public String getDataSource() {
            return DataSource;
        }

        public void setDataSource(String dataSource) {
            DataSource = dataSource;
        }

        public String getServerType() {
            return ServerType;
        }

        public void setServerType(String serverType) {
            ServerType = serverType;
        }

        public String getTransactTime() {
            return TransactTime;
        }

        public void setTransactTime(String transactTime) {
            TransactTime = transactTime;
        }

        public int getAnticipateDay() {
            return AnticipateDay;
        }

        public void setAnticipateDay(int anticipateDay) {
            AnticipateDay = anticipateDay;
        }

        public String getTaskCode() {
            return TaskCode;
        }

        public void setTaskCode(String taskCode) {
            TaskCode = taskCode;
        }

        /**
         * Returns the raw Object with no conversion, so casting the result is left to the caller.
         */
        public Object getHandleFlow() {
            return HandleFlow;
        }

        public void setHandleFlow(Object handleFlow) {
            HandleFlow = handleFlow;
        }

        public String getLinkAddr() {
            return LinkAddr;
        }

        public void setLinkAddr(String linkAddr) {
            LinkAddr = linkAddr;
        }

        public int getTaskVersion() {
            return TaskVersion;
        }

        public void setTaskVersion(int taskVersion) {
            TaskVersion = taskVersion;
        }

        public String getTaskType() {
            return TaskType;
        }

        public void setTaskType(String taskType) {
            TaskType = taskType;
        }

        public String getIsSingleLogin() {
            return IsSingleLogin;
        }

        public void setIsSingleLogin(String isSingleLogin) {
            IsSingleLogin = isSingleLogin;
        }

        public String getDeptName() {
            return DeptName;
        }

        public void setDeptName(String deptName) {
            DeptName = deptName;
        }

        public String getCatalogCode() {
            return CatalogCode;
        }

        public void setCatalogCode(String catalogCode) {
            CatalogCode = catalogCode;
        }

        public String getIsFee() {
            return IsFee;
        }

        public void setIsFee(String isFee) {
            IsFee = isFee;
        }

        public int getPromiseDay() {
            return PromiseDay;
        }

        public void setPromiseDay(int promiseDay) {
            PromiseDay = promiseDay;
        }

        public String getTransactAddr() {
            return TransactAddr;
        }

        public void setTransactAddr(String transactAddr) {
            TransactAddr = transactAddr;
        }

        public String getAppIsSingleLogin() {
            return AppIsSingleLogin;
        }

        public void setAppIsSingleLogin(String appIsSingleLogin) {
            AppIsSingleLogin = appIsSingleLogin;
        }

        public int getLimitSceneNum() {
            return LimitSceneNum;
        }

        public void setLimitSceneNum(int limitSceneNum) {
            LimitSceneNum = limitSceneNum;
        }

        public String getByLaw() {
            return ByLaw;
        }

        public void setByLaw(String byLaw) {
            ByLaw = byLaw;
        }

        public String getLinkWay() {
            return LinkWay;
        }

        public void setLinkWay(String linkWay) {
            LinkWay = linkWay;
        }

        public String getDeptCode() {
            return DeptCode;
        }

        public void setDeptCode(String deptCode) {
            DeptCode = deptCode;
        }

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String taskName) {
            TaskName = taskName;
        }

        public String getUseLevel() {
            return UseLevel;
        }

        public void setUseLevel(String useLevel) {
            UseLevel = useLevel;
        }

        public String getProjectType() {
            return ProjectType;
        }

        public void setProjectType(String projectType) {
            ProjectType = projectType;
        }

        public String getSuperviseWay() {
            return SuperviseWay;
        }

        public void setSuperviseWay(String superviseWay) {
            SuperviseWay = superviseWay;
        }

        public String getAcceptCondition() {
            return AcceptCondition;
        }

        public void setAcceptCondition(String acceptCondition) {
            AcceptCondition = acceptCondition;
        }
    }

    /**
     * Three String fields per item, with no logic; IsOnline is text, not a boolean, and is not
     * interpreted here.
     */
    public static class ExtendBean {

        private String TaskHandleItem;
        private String OnlineHandleUrl;
        private String IsOnline;

        public String getTaskHandleItem() {
            return TaskHandleItem;
        }

        public void setTaskHandleItem(String taskHandleItem) {
            TaskHandleItem = taskHandleItem;
        }

        public String getOnlineHandleUrl() {
            return OnlineHandleUrl;
        }

        public void setOnlineHandleUrl(String onlineHandleUrl) {
            OnlineHandleUrl = onlineHandleUrl;
        }

        public String getIsOnline() {
            return IsOnline;
        }

        public void setIsOnline(String isOnline) {
            IsOnline = isOnline;
        }
    }

    /**
     * Implements Serializable, so writing an item with Java serialization also writes its
     * fileModels list, and that only succeeds if the list and its elements are serializable too.
     */
    public static class MaterialBean implements Serializable {

        private String ExampleGuid;
        private String FillExplain;
        private String IsNeed;
        private String MaterialName;
        private String MaterialFormat;
        private String SourceExplain;
        private String PageFormat;
        private String FormGuid;
        /**
         * PageNum and OrderNum are primitive ints and read as 0 when never assigned.
         */
        private int PageNum;
        private int OrderNum;
        private String MaterialType;
        /**
         * Both booleans default to false, and they can be changed on the items in place through
         * the setters.
         */
        private boolean check;
        private boolean windowSubmit;

        /**
         * Null until setFileModels is called, so callers adding files must create and set a list
         * first.
         */
        private List<FileModel> fileModels;

        /**
         * Plain accessor pair with no side effects; it changes nothing else in the item.
         */
        public boolean isWindowSubmit() {
            return windowSubmit;
        }

        public void setWindowSubmit(boolean windowSubmit) {
            this.windowSubmit = windowSubmit;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * Returns the stored list, so files added to it stay attached to this item without calling
         * the setter again.
         */
        public List<FileModel> getFileModels() {
            return fileModels;
        }

        public void setFileModels(List<FileModel> fileModels) {
            this.fileModels = fileModels;
        }

        public String getMaterialType() {
            return MaterialType;
        }

        public void setMaterialType(String materialType) {
            MaterialType = materialType;
        }

        public String getPageFormat() {
            return PageFormat;
        }

        public void setPageFormat(String pageFormat) {
            PageFormat = pageFormat;
        }

        public String getFillExplain() {
            return FillExplain;
        }

        public void setFillExplain(String fillExplain) {
            FillExplain = fillExplain;
        }

        public int getPageNum() {
            return PageNum;
        }

        public void setPageNum(int pageNum) {
            PageNum = pageNum;
        }

        public int getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(int orderNum) {
            OrderNum = orderNum;
        }

        public String getSourceExplain() {
            return SourceExplain;
        }

        public void setSourceExplain(String sourceExplain) {
            SourceExplain = sourceExplain;
        }

        public String getExampleGuid() {
            return ExampleGuid;
        }

        public void setExampleGuid(String exampleGuid) {
            ExampleGuid = exampleGuid;
        }

        public String getIsNeed() {
            return IsNeed;
        }

        public void setIsNeed(String isNeed) {
            IsNeed = isNeed;
        }

        public String getMaterialName() {
            return MaterialName;
        }

        public void setMaterialName(String materialName) {
            MaterialName = materialName;
        }

        public String getMaterialFormat() {
            return MaterialFormat;
        }

        public void setMaterialFormat(String materialFormat) {
            MaterialFormat = materialFormat;
        }

        public String getFormGuid() {
            return FormGuid;
        }

        public void setFormGuid(String formGuid) {
            FormGuid = formGuid;
        }
    }

    /**
     * Four String fields per item with no logic; IsDesc is text and is not interpreted here.
     */
    public static class FeeBean {

        private String FeeName;
        private String ByLaw;
        private String FeeStand;
        private String IsDesc;

        public String getFeeName() {
            return FeeName;
        }

        public void setFeeName(String feeName) {
            FeeName = feeName;
        }

        public String getByLaw() {
            return ByLaw;
        }

        public void setByLaw(String byLaw) {
            ByLaw = byLaw;
        }

        public String getFeeStand() {
            return FeeStand;
        }

        public void setFeeStand(String feeStand) {
            FeeStand = feeStand;
        }

        public String getIsDesc() {
            return IsDesc;
        }

        public void setIsDesc(String isDesc) {
            IsDesc = isDesc;
        }
    }

    /**
     * Implements Serializable like MaterialBean; its fields are a String, an int and a String, all
     * of which serialize with no further requirements.
     */
    public static class QuestionsBean implements Serializable {

        private String Answer;
        /**
         * Primitive int that reads 0 when never assigned; the model does not use it to order
         * questions.
         */
        private int OrderNum;
        private String Question;

        public String getAnswer() {
            return Answer;
        }

        public void setAnswer(String answer) {
            Answer = answer;
        }

        public int getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(int orderNum) {
            OrderNum = orderNum;
        }

        /**
         * Plain getter, returning null when the question text was never set.
         */
        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String question) {
            Question = question;
        }
    }
}
