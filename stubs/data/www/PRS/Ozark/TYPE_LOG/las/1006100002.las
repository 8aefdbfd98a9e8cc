~Version
VERS. 3.0 :
WRAP. NO :
DLM. COMMA :
~Well
STRT.F 2900 :
STOP.F 3700 :
STEP.F 50 :
NULL. -999.25 :
WELL. Dreiling 2 :
~Log_Definition
DEPT.F :
GR.API :
ILD.OHMM :
~Log_Data | Log_Definition
2900,25,152.9
2950,75,43.6
3000,134,9.0
3050,98,23.0
3100,28,132.3
3150,30,116.2
3200,100,18.5
3250,129,7.5
3300,71,52.1
3350,22,152.7
3400,60,75.9
3450,118,3.8
3500,109,8.8
3550,49,91.9
3600,22,146.0
3650,79,36.8
3700,126,3.7
~Geo_Definition
TOP.F :
BASE.F :
TEXT. :
~Geo_Data | Geo_Definition
3050,3110,Oolitic limestone with good porosity
3280,3330,Gray shale; thin sandstone streaks
3520,3560,Dolomite with oil stain
