package gemini.gui;

//***************************************************************************************
//***	geminiLoginPanelObservable Class	********************************************
//***************************************************************************************
class geminiLoginPanelObservable extends geminiLoadDataFrameObservable {
}
