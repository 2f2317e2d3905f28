#!/usr/bin/env python3
"""Unpacks the AARs that build/aars/pom.xml names and links the app's resources with theirs.

Usage: prepare.py LOCAL_MAVEN_REPOSITORY PROJECT_ROOT
Writes under PROJECT_ROOT/target: aars/<artifact>-<version>/ (classes.jar, res/ rewritten for aapt 1),
generated-sources/r/ (R.java for the app, each library and the project's other packages),
resources.ap_ (the linked resources Robolectric loads) and test-config/ (Robolectric's
com/android/tools/test_config.properties).
"""
import os, re, shutil, subprocess, sys, zipfile, xml.etree.ElementTree as ET

APP_PACKAGE = 'ir.garvino.android.tv'
PROJECT_PACKAGES = ['com.elsazo.core', 'dev.elsazo.android', 'dev.elsazo.android.widget',
                    'dev.elsazo.android.player', 'com.pelbebex.downloadmanager']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
NS = '{http://maven.apache.org/POM/4.0.0}'
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def aars_of(pom):
    for dep in ET.parse(pom).getroot().iter(NS + 'dependency'):
        if dep.findtext(NS + 'type') == 'aar':
            yield dep.findtext(NS + 'groupId'), dep.findtext(NS + 'artifactId'), dep.findtext(NS + 'version')


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*"\s+(name="android:)', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    return text


def rewrite_res(res):
    for folder in os.listdir(res):
        m = re.search(r'-v(\d+)$', folder)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, folder))
            continue
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith('.xml'):
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            new = rewrite_values(text) if folder.startswith('values') else re.sub(r'"@id/', '"@+id/', text)
            if new != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(new)


def unpack(repo, out, group, artifact, version):
    dest = os.path.join(out, f'{artifact}-{version}')
    if os.path.exists(os.path.join(dest, '.done')):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    aar = os.path.join(repo, *group.split('.'), artifact, version, f'{artifact}-{version}.aar')
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    if not os.path.exists(os.path.join(dest, 'classes.jar')):
        zipfile.ZipFile(os.path.join(dest, 'classes.jar'), 'w').close()
    if os.path.isdir(os.path.join(dest, 'res')):
        rewrite_res(os.path.join(dest, 'res'))
    open(os.path.join(dest, '.done'), 'w').close()
    return dest


def main():
    repo, root = sys.argv[1], os.path.abspath(sys.argv[2])
    target = os.path.join(root, 'target')
    out = os.path.join(target, 'aars')
    os.makedirs(out, exist_ok=True)
    packages, res_dirs = [], []
    for group, artifact, version in aars_of(os.path.join(root, 'build', 'aars', 'pom.xml')):
        dest = unpack(repo, out, group, artifact, version)
        package = ET.parse(os.path.join(dest, 'AndroidManifest.xml')).getroot().get('package')
        if os.path.isdir(os.path.join(dest, 'res')) and os.listdir(os.path.join(dest, 'res')):
            res_dirs.append(os.path.join(dest, 'res'))
            packages.append(package)
    packages = sorted(set(packages + PROJECT_PACKAGES) - {APP_PACKAGE})

    manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
    assets = os.path.join(root, 'src', 'main', 'assets')
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk,
           '--extra-packages', ':'.join(packages), '-S', os.path.join(root, 'src', 'main', 'res')]
    for res in res_dirs:
        cmd += ['-S', res]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)

    config = os.path.join(target, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    os.makedirs(assets if os.path.isdir(assets) else os.path.join(target, 'assets'), exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\n'
                f'android_resource_apk={apk}\n'
                f'android_merged_assets={assets if os.path.isdir(assets) else os.path.join(target, "assets")}\n'
                f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main()
