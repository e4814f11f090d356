# Unpacks the aars' classes; makes R and the resource apk.
set -e
cd target
for aar in aar/*.aar; do
	unzip -qo $aar -d ${aar%.aar}
done
for jar in aar/*/classes.jar aar/*/libs/*.jar; do
	unzip -qo $jar -d classes
done
mkdir -p gen
aapt package -f -m --auto-add-overlay --extra-packages android.support.v7.appcompat -M ../src/main/AndroidManifest.xml \
	-S ../src/main/res -S aar/appcompat-v7-23.1.1/res -A ../src/main/assets \
	-I /usr/share/android-framework-res/framework-res.apk -J gen -F app.apk
