[
  "https://i.pinimg.com/736x/e2/94/88/e29488366a12a74b5e6815112ba903b8.jpg"
]
